/*
 * Opens UngdungActivity for a tapped item by copying its fields into BocActivity's reused
 * openIntent as the string extras ten, ghichu, noidung, anh, dulieu and store. The language
 * preference decides whether the text comes from the en-suffixed keys or the plain keys, but the
 * extra names stay the same either way. A missing key becomes an empty string, so every extra is
 * set on each tap and nothing carries over from an earlier tap on the same intent.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

class BocItemClickListener implements AdapterView.OnItemClickListener {
	final BocActivity activity;

	BocItemClickListener(BocActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
		final int _position = _param3;
		// Any preference value containing en picks tenen, ghichuen and noidungen, the same
		// substring test ArchivedItemAdapter uses.
		if (activity.prefsNgonngu.getString("ngonngu", "").contains("en")) {
			// The tap position is used directly as an index into activity.items, the list the
			// shown value listeners hand to the current adapter, so a filtered list maps rows
			// correctly.
			if (activity.items.get((int)_position).containsKey("tenen")) {
				activity.openIntent.putExtra("ten", activity.items.get((int)_position).get("tenen").toString());
			} else {
				activity.openIntent.putExtra("ten", "");
			}
			if (activity.items.get((int)_position).containsKey("ghichuen")) {
				activity.openIntent.putExtra("ghichu", activity.items.get((int)_position).get("ghichuen").toString());
			} else {
				activity.openIntent.putExtra("ghichu", "");
			}
			if (!activity.items.get((int)_position).containsKey("noidungen")) {
				activity.openIntent.putExtra("noidung", "");
			} else {
				activity.openIntent.putExtra("noidung", activity.items.get((int)_position).get("noidungen").toString());
			}
		} else {
			if (activity.items.get((int)_position).containsKey("ten")) {
				activity.openIntent.putExtra("ten", activity.items.get((int)_position).get("ten").toString());
			} else {
				activity.openIntent.putExtra("ten", "");
			}
			if (activity.items.get((int)_position).containsKey("ghichu")) {
				activity.openIntent.putExtra("ghichu", activity.items.get((int)_position).get("ghichu").toString());
			} else {
				activity.openIntent.putExtra("ghichu", "");
			}
			if (!activity.items.get((int)_position).containsKey("noidung")) {
				activity.openIntent.putExtra("noidung", "");
			} else {
				activity.openIntent.putExtra("noidung", activity.items.get((int)_position).get("noidung").toString());
			}
		}
		// anh and dulieu have no language variants and are read the same way for both languages.
		if (activity.items.get((int)_position).containsKey("anh")) {
			activity.openIntent.putExtra("anh", activity.items.get((int)_position).get("anh").toString());
		} else {
			activity.openIntent.putExtra("anh", "");
		}
		if (activity.items.get((int)_position).containsKey("dulieu")) {
			activity.openIntent.putExtra("dulieu", activity.items.get((int)_position).get("dulieu").toString());
		} else {
			activity.openIntent.putExtra("dulieu", "");
		}
		// store is always sent empty from this screen.
		activity.openIntent.putExtra("store", "");
		activity.openIntent.setClass(activity.getApplicationContext(), UngdungActivity.class);
		activity.startActivity(activity.openIntent);
		// Only for installs not from the Play Store, and only when getRandom(0, 2) returns 1,
		// is the ad screen opened after the item.
		if (NotificationJobScheduler.isInstalledFromPlayStore(activity.getApplicationContext()) == false) {
			if (AppUtils.getRandom(0, 2) == 1) {
				// The ad screen goes through shareIntent rather than openIntent, so its dong extra
				// stays separate from the item's extras.
				activity.shareIntent.setClass(activity.getApplicationContext(), QuangcaoActivity.class);
				activity.shareIntent.putExtra("dong", "o");
				activity.startActivity(activity.shareIntent);
			}
		}
	}

}
