/*
 * Opens a detail screen for the tapped row. It copies that row's fields from the activity's items
 * into the shared activity.intent as string extras and starts either ConhanthActivity or
 * ChitietActivity. Position i indexes items directly, so items must be the same list the adapter
 * is showing.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener6 implements AdapterView.OnItemClickListener {

	final ExaActivity activity;

	ItemClickListener6(ExaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
		// When the stored ngonngu preference contains en, the ten, ghichu and noidung extras are
		// filled from the tenen, ghichuen and noidungen keys instead; the extra names stay the
		// same either way.
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			if (activity.items.get(i).containsKey("tenen")) {
				activity.intent.putExtra("ten", activity.items.get(i).get("tenen").toString());
			} else {
				// Missing keys become empty strings, so each of these extras is overwritten on
				// every click rather than keeping the previous row's value.
				activity.intent.putExtra("ten", "");
			}
			if (activity.items.get(i).containsKey("ghichuen")) {
				activity.intent.putExtra("ghichu", activity.items.get(i).get("ghichuen").toString());
			} else {
				activity.intent.putExtra("ghichu", "");
			}
			if (!activity.items.get(i).containsKey("noidungen")) {
				activity.intent.putExtra("noidung", "");
			} else {
				activity.intent.putExtra("noidung", activity.items.get(i).get("noidungen").toString());
			}
		} else {
			if (activity.items.get(i).containsKey("ten")) {
				activity.intent.putExtra("ten", activity.items.get(i).get("ten").toString());
			} else {
				activity.intent.putExtra("ten", "");
			}
			if (activity.items.get(i).containsKey("ghichu")) {
				activity.intent.putExtra("ghichu", activity.items.get(i).get("ghichu").toString());
			} else {
				activity.intent.putExtra("ghichu", "");
			}
			if (!activity.items.get(i).containsKey("noidung")) {
				activity.intent.putExtra("noidung", "");
			} else {
				activity.intent.putExtra("noidung", activity.items.get(i).get("noidung").toString());
			}
		}

		// These six fields are copied the same way regardless of language.
		if (activity.items.get(i).containsKey("video")) {
			activity.intent.putExtra("video", activity.items.get(i).get("video").toString());
		} else {
			activity.intent.putExtra("video", "");
		}
		if (activity.items.get(i).containsKey("dulieu1")) {
			activity.intent.putExtra("dulieu1", activity.items.get(i).get("dulieu1").toString());
		} else {
			activity.intent.putExtra("dulieu1", "");
		}
		if (activity.items.get(i).containsKey("dulieu2")) {
			activity.intent.putExtra("dulieu2", activity.items.get(i).get("dulieu2").toString());
		} else {
			activity.intent.putExtra("dulieu2", "");
		}
		if (activity.items.get(i).containsKey("anh")) {
			activity.intent.putExtra("anh", activity.items.get(i).get("anh").toString());
		} else {
			activity.intent.putExtra("anh", "");
		}
		if (activity.items.get(i).containsKey("cqcm")) {
			activity.intent.putExtra("cqcm", activity.items.get(i).get("cqcm").toString());
		} else {
			activity.intent.putExtra("cqcm", "");
		}
		if (activity.items.get(i).containsKey("vectras")) {
			activity.intent.putExtra("vectras", activity.items.get(i).get("vectras").toString());
		} else {
			activity.intent.putExtra("vectras", "");
		}
		// id is read without a containsKey check, so a row with no id throws a
		// NullPointerException here.
		activity.intent.putExtra("id", activity.items.get(i).get("id").toString());
		// Rows carrying a pre key go to ConhanthActivity with dong set to o; all others go to
		// ChitietActivity.
		if (activity.items.get(i).containsKey("pre")) {
			activity.intent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
			activity.intent.putExtra("dong", "o");
		} else {
			activity.intent.setClass(activity.getApplicationContext(), ChitietActivity.class);
		}
		activity.startActivity(activity.intent);
	}
}
