/*
 * Handles a tap on a list row by copying that row's fields from activity.items into the activity's
 * shared resultIntent and starting a detail screen. Text fields come either from English keys or
 * from the default keys, depending on the "ngonngu" preference. Every optional field missing from
 * the row is sent as an empty string, so the receiver always finds each extra. Rows containing
 * "pre" open ConhanthActivity; all other rows open ChitietActivity.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

class ConlaiItemClickListener implements AdapterView.OnItemClickListener {
	final ConlaiActivity activity;

	ConlaiItemClickListener(ConlaiActivity activity) { this.activity = activity; }

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// position indexes activity.items directly, which matches the rows because each adapter
		// here is built from that same list. Any "ngonngu" value containing "en" selects "tenen",
		// "ghichuen" and "noidungen". Their values still go into the extras named "ten", "ghichu"
		// and "noidung", so the receiving screen reads one set of names for both languages.
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			if (activity.items.get(position).containsKey("tenen")) {
				activity.resultIntent.putExtra("ten", activity.items.get(position).get("tenen").toString());
			} else {
				activity.resultIntent.putExtra("ten", "");
			}

			if (activity.items.get(position).containsKey("ghichuen")) {
				activity.resultIntent.putExtra("ghichu", activity.items.get(position).get("ghichuen").toString());
			} else {
				activity.resultIntent.putExtra("ghichu", "");
			}

			if (!activity.items.get(position).containsKey("noidungen")) {
				activity.resultIntent.putExtra("noidung", "");
			} else {
				activity.resultIntent.putExtra("noidung", activity.items.get(position).get("noidungen").toString());
			}
		} else {
			if (activity.items.get(position).containsKey("ten")) {
				activity.resultIntent.putExtra("ten", activity.items.get(position).get("ten").toString());
			} else {
				activity.resultIntent.putExtra("ten", "");
			}

			if (activity.items.get(position).containsKey("ghichu")) {
				activity.resultIntent.putExtra("ghichu", activity.items.get(position).get("ghichu").toString());
			} else {
				activity.resultIntent.putExtra("ghichu", "");
			}

			if (!activity.items.get(position).containsKey("noidung")) {
				activity.resultIntent.putExtra("noidung", "");
			} else {
				activity.resultIntent.putExtra("noidung", activity.items.get(position).get("noidung").toString());
			}
		}

		// The remaining fields are the same for both languages; each is sent under its own key
		// name, and any absent field becomes "".
		if (activity.items.get(position).containsKey("video")) {
			activity.resultIntent.putExtra("video", activity.items.get(position).get("video").toString());
		} else {
			activity.resultIntent.putExtra("video", "");
		}

		if (activity.items.get(position).containsKey("dulieu1")) {
			activity.resultIntent.putExtra("dulieu1", activity.items.get(position).get("dulieu1").toString());
		} else {
			activity.resultIntent.putExtra("dulieu1", "");
		}

		if (activity.items.get(position).containsKey("dulieu2")) {
			activity.resultIntent.putExtra("dulieu2", activity.items.get(position).get("dulieu2").toString());
		} else {
			activity.resultIntent.putExtra("dulieu2", "");
		}

		if (activity.items.get(position).containsKey("anh")) {
			activity.resultIntent.putExtra("anh", activity.items.get(position).get("anh").toString());
		} else {
			activity.resultIntent.putExtra("anh", "");
		}

		if (activity.items.get(position).containsKey("cqcm")) {
			activity.resultIntent.putExtra("cqcm", activity.items.get(position).get("cqcm").toString());
		} else {
			activity.resultIntent.putExtra("cqcm", "");
		}

		if (activity.items.get(position).containsKey("vectras")) {
			activity.resultIntent.putExtra("vectras", activity.items.get(position).get("vectras").toString());
		} else {
			activity.resultIntent.putExtra("vectras", "");
		}

		// "id" is read without a presence check, so every row must carry an "id" value. It is sent
		// as its toString() text.
		activity.resultIntent.putExtra("id", activity.items.get(position).get("id").toString());

		// Only the presence of "pre" is checked, not its value; such rows are also sent "dong" set
		// to "o".
		if (activity.items.get(position).containsKey("pre")) {
			activity.resultIntent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
			activity.resultIntent.putExtra("dong", "o");
		} else {
			activity.resultIntent.setClass(activity.getApplicationContext(), ChitietActivity.class);
		}

		// The same Intent instance is reused on every tap, and each tap overwrites the extras set
		// above before starting it.
		activity.startActivity(activity.resultIntent);
	}
}
