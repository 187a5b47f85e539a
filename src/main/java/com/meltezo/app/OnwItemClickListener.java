/*
 * Opens a detail screen for a tapped row by copying the item's fields into activity.launchIntent
 * as string extras and then starting it. The language decides which source keys fill "ten",
 * "ghichu" and "noidung"; the remaining keys are copied under their own names. Items holding "pre"
 * go to ConhanthActivity with an extra "dong" of "o", and all other items go to ChitietActivity.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

class OnwItemClickListener implements AdapterView.OnItemClickListener {
	final OnwActivity activity;
	OnwItemClickListener(OnwActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _clickedPosition, long _id) {
		final int _position = _clickedPosition;
		// This is the same substring test the adapter uses. A stored "en" reads the keys ending in
		// "en", but the extras keep the plain names, so the opened screen reads one set of keys in
		// either language.
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			// Every extra is written on each click, as an empty string when the item lacks the
			// key, because launchIntent is shared across clicks and a skipped put would leave the
			// previous item's value in place.
			if (activity.items.get((int)_position).containsKey("tenen")) {
				activity.launchIntent.putExtra("ten", activity.items.get((int)_position).get("tenen").toString());
			}
			else {
				activity.launchIntent.putExtra("ten", "");
			}
			if (activity.items.get((int)_position).containsKey("ghichuen")) {
				activity.launchIntent.putExtra("ghichu", activity.items.get((int)_position).get("ghichuen").toString());
			}
			else {
				activity.launchIntent.putExtra("ghichu", "");
			}
			if (activity.items.get((int)_position).containsKey("noidungen")) {
				activity.launchIntent.putExtra("noidung", activity.items.get((int)_position).get("noidungen").toString());
			}
			else {
				activity.launchIntent.putExtra("noidung", "");
			}
		}
		else {
			if (activity.items.get((int)_position).containsKey("ten")) {
				activity.launchIntent.putExtra("ten", activity.items.get((int)_position).get("ten").toString());
			}
			else {
				activity.launchIntent.putExtra("ten", "");
			}
			if (activity.items.get((int)_position).containsKey("ghichu")) {
				activity.launchIntent.putExtra("ghichu", activity.items.get((int)_position).get("ghichu").toString());
			}
			else {
				activity.launchIntent.putExtra("ghichu", "");
			}
			if (activity.items.get((int)_position).containsKey("noidung")) {
				activity.launchIntent.putExtra("noidung", activity.items.get((int)_position).get("noidung").toString());
			}
			else {
				activity.launchIntent.putExtra("noidung", "");
			}
		}
		if (activity.items.get((int)_position).containsKey("video")) {
			activity.launchIntent.putExtra("video", activity.items.get((int)_position).get("video").toString());
		}
		else {
			activity.launchIntent.putExtra("video", "");
		}
		if (activity.items.get((int)_position).containsKey("dulieu1")) {
			activity.launchIntent.putExtra("dulieu1", activity.items.get((int)_position).get("dulieu1").toString());
		}
		else {
			activity.launchIntent.putExtra("dulieu1", "");
		}
		if (activity.items.get((int)_position).containsKey("dulieu2")) {
			activity.launchIntent.putExtra("dulieu2", activity.items.get((int)_position).get("dulieu2").toString());
		}
		else {
			activity.launchIntent.putExtra("dulieu2", "");
		}
		if (activity.items.get((int)_position).containsKey("anh")) {
			activity.launchIntent.putExtra("anh", activity.items.get((int)_position).get("anh").toString());
		}
		else {
			activity.launchIntent.putExtra("anh", "");
		}
		if (activity.items.get((int)_position).containsKey("cqcm")) {
			activity.launchIntent.putExtra("cqcm", activity.items.get((int)_position).get("cqcm").toString());
		}
		else {
			activity.launchIntent.putExtra("cqcm", "");
		}
		if (activity.items.get((int)_position).containsKey("vectras")) {
			activity.launchIntent.putExtra("vectras", activity.items.get((int)_position).get("vectras").toString());
		}
		else {
			activity.launchIntent.putExtra("vectras", "");
		}
		// "id" has no empty fallback: the item must hold it, since toString on a missing value
		// throws before the screen starts.
		activity.launchIntent.putExtra("id", activity.items.get((int)_position).get("id").toString());
		// setClass overwrites any target left from an earlier click, so the intent opens the
		// screen chosen for this item.
		if (activity.items.get((int)_position).containsKey("pre")) {
			activity.launchIntent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
			activity.launchIntent.putExtra("dong", "o");
		}
		else {
			activity.launchIntent.setClass(activity.getApplicationContext(), ChitietActivity.class);
		}
		activity.startActivity(activity.launchIntent);
	}

}
