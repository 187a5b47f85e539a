/*
 * Item click handler for the activity's list: copies fields of the clicked item map into the
 * shared shareIntent as string extras and starts a detail screen. The ngonngu setting chooses
 * whether the name, note and content come from the en-suffixed keys or the plain ones; the other
 * fields are copied the same way in both cases. Items holding a "pre" key open ConhanthActivity
 * with "dong" set to "o", all others open ChitietActivity.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

class VecItemClickListener implements AdapterView.OnItemClickListener {
	final VecActivity activity;

	VecItemClickListener(VecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Any value containing "en" reads tenen, ghichuen and noidungen, but stores them under the
		// plain extra names ten, ghichu and noidung, so the target screen reads one set of names,
		// e.g. tenen "Foo" becomes extra ten = "Foo".
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            if (activity.items.get(position).containsKey("tenen")) {
                activity.shareIntent.putExtra("ten", activity.items.get(position).get("tenen").toString());
            }
            else {
                // An empty string is written for a missing key because shareIntent is reused:
                // skipping putExtra would leave the value from the previously clicked item.
                activity.shareIntent.putExtra("ten", "");
            }
            if (activity.items.get(position).containsKey("ghichuen")) {
                activity.shareIntent.putExtra("ghichu", activity.items.get(position).get("ghichuen").toString());
            }
            else {
                activity.shareIntent.putExtra("ghichu", "");
            }
            if (activity.items.get(position).containsKey("noidungen")) {
                activity.shareIntent.putExtra("noidung", activity.items.get(position).get("noidungen").toString());
            }
            else {
                activity.shareIntent.putExtra("noidung", "");
            }
        }
        else {
            if (activity.items.get(position).containsKey("ten")) {
                activity.shareIntent.putExtra("ten", activity.items.get(position).get("ten").toString());
            }
            else {
                activity.shareIntent.putExtra("ten", "");
            }
            if (activity.items.get(position).containsKey("ghichu")) {
                activity.shareIntent.putExtra("ghichu", activity.items.get(position).get("ghichu").toString());
            }
            else {
                activity.shareIntent.putExtra("ghichu", "");
            }
            if (activity.items.get(position).containsKey("noidung")) {
                activity.shareIntent.putExtra("noidung", activity.items.get(position).get("noidung").toString());
            }
            else {
                activity.shareIntent.putExtra("noidung", "");
            }
        }
        // From here on the fields are copied whatever the language, with the same empty-string
        // fallback.
        if (activity.items.get(position).containsKey("video")) {
            activity.shareIntent.putExtra("video", activity.items.get(position).get("video").toString());
        }
        else {
            activity.shareIntent.putExtra("video", "");
        }
        if (activity.items.get(position).containsKey("dulieu1")) {
            activity.shareIntent.putExtra("dulieu1", activity.items.get(position).get("dulieu1").toString());
        }
        else {
            activity.shareIntent.putExtra("dulieu1", "");
        }
        if (activity.items.get(position).containsKey("dulieu2")) {
            activity.shareIntent.putExtra("dulieu2", activity.items.get(position).get("dulieu2").toString());
        }
        else {
            activity.shareIntent.putExtra("dulieu2", "");
        }
        if (activity.items.get(position).containsKey("anh")) {
            activity.shareIntent.putExtra("anh", activity.items.get(position).get("anh").toString());
        }
        else {
            activity.shareIntent.putExtra("anh", "");
        }
        // id has no fallback: every item must hold an id, since a missing one throws here and no
        // screen opens.
        activity.shareIntent.putExtra("id", activity.items.get(position).get("id").toString());
        if (activity.items.get(position).containsKey("solike")) {
            activity.shareIntent.putExtra("solike", activity.items.get(position).get("solike").toString());
        }
        else {
            activity.shareIntent.putExtra("solike", "");
        }
        if (activity.items.get(position).containsKey("nguoilike")) {
            activity.shareIntent.putExtra("nguoilike", activity.items.get(position).get("nguoilike").toString());
        }
        else {
            activity.shareIntent.putExtra("nguoilike", "");
        }
        if (activity.items.get(position).containsKey("cqcm")) {
            activity.shareIntent.putExtra("cqcm", activity.items.get(position).get("cqcm").toString());
        }
        else {
            activity.shareIntent.putExtra("cqcm", "");
        }
        if (activity.items.get(position).containsKey("vectras")) {
            activity.shareIntent.putExtra("vectras", activity.items.get(position).get("vectras").toString());
        }
        else {
            activity.shareIntent.putExtra("vectras", "");
        }
        // Only the presence of "pre" matters, not its value; setClass replaces the target chosen
        // on any earlier click.
        if (activity.items.get(position).containsKey("pre")) {
            activity.shareIntent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
            activity.shareIntent.putExtra("dong", "o");
        }
        else {
            activity.shareIntent.setClass(activity.getApplicationContext(), ChitietActivity.class);
        }
        // The extras stay on shareIntent after this call and are overwritten in place on the next
        // click.
        activity.startActivity(activity.shareIntent);
	}
}
