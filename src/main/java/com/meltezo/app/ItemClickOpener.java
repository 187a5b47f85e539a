/*
 * Turns a tap on a row into a screen launch. It copies fields of activity.messages at the tapped
 * position into activity.intent as string extras, then starts that intent. The position indexes
 * messages directly, so messages must be the list currently bound to the view. The same intent
 * object is filled and started on every tap.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

class ItemClickOpener implements AdapterView.OnItemClickListener {
	final TermuxActivity activity;

	ItemClickOpener(TermuxActivity smla) {
		activity = smla;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The stored ngonngu value is matched as a substring: any value containing en selects the
		// en-suffixed keys, which are still written under the plain extra names. For example, an
		// item {tenen: A} gives extra ten = A and ghichu = empty. A missing key always yields an
		// empty string.
		if (activity.ngonngu.getString("ngonngu", "").contains("en")) {
			if (activity.messages.get(position).containsKey("tenen")) {
				activity.intent.putExtra("ten", activity.messages.get(position).get("tenen").toString());
			} else {
				activity.intent.putExtra("ten", "");
			}
			if (activity.messages.get(position).containsKey("ghichuen")) {
				activity.intent.putExtra("ghichu", activity.messages.get(position).get("ghichuen").toString());
			} else {
				activity.intent.putExtra("ghichu", "");
			}
			if (!activity.messages.get(position).containsKey("noidungen")) {
				activity.intent.putExtra("noidung", "");
			} else {
				activity.intent.putExtra("noidung", activity.messages.get(position).get("noidungen").toString());
			}
		} else {
			if (activity.messages.get(position).containsKey("ten")) {
				activity.intent.putExtra("ten", activity.messages.get(position).get("ten").toString());
			} else {
				activity.intent.putExtra("ten", "");
			}
			if (activity.messages.get(position).containsKey("ghichu")) {
				activity.intent.putExtra("ghichu", activity.messages.get(position).get("ghichu").toString());
			} else {
				activity.intent.putExtra("ghichu", "");
			}
			if (!activity.messages.get(position).containsKey("noidung")) {
				activity.intent.putExtra("noidung", "");
			} else {
				activity.intent.putExtra("noidung", activity.messages.get(position).get("noidung").toString());
			}
		}
		// video, dulieu1, dulieu2, anh, cqcm and vectras ignore the language choice and read the
		// same key in both branches.
		if (activity.messages.get(position).containsKey("video")) {
			activity.intent.putExtra("video", activity.messages.get(position).get("video").toString());
		} else {
			activity.intent.putExtra("video", "");
		}
		if (activity.messages.get(position).containsKey("dulieu1")) {
			activity.intent.putExtra("dulieu1", activity.messages.get(position).get("dulieu1").toString());
		} else {
			activity.intent.putExtra("dulieu1", "");
		}
		if (activity.messages.get(position).containsKey("dulieu2")) {
			activity.intent.putExtra("dulieu2", activity.messages.get(position).get("dulieu2").toString());
		} else {
			activity.intent.putExtra("dulieu2", "");
		}
		if (activity.messages.get(position).containsKey("anh")) {
			activity.intent.putExtra("anh", activity.messages.get(position).get("anh").toString());
		} else {
			activity.intent.putExtra("anh", "");
		}
		if (activity.messages.get(position).containsKey("cqcm")) {
			activity.intent.putExtra("cqcm", activity.messages.get(position).get("cqcm").toString());
		} else {
			activity.intent.putExtra("cqcm", "");
		}
		activity.intent.putExtra("vectras", !activity.messages.get(position).containsKey("vectras") ? "" : activity.messages.get(position).get("vectras").toString());
		// id has no containsKey fallback, unlike every other field, so each item is expected to
		// carry an id.
		activity.intent.putExtra("id", activity.messages.get(position).get("id").toString());
		// Only the presence of pre matters, not its value. Such items open ConhanthActivity with
		// dong set to o; all others open ChitietActivity.
		if (activity.messages.get((int)position).containsKey("pre")) {
			activity.intent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
			activity.intent.putExtra("dong", "o");
		} else {
			activity.intent.setClass(activity.getApplicationContext(), ChitietActivity.class);
		}
		activity.startActivity(activity.intent);
	}
}
