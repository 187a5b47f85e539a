package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped item in UngdungActivity and passes its fields as string extras on the shared
 * appIntent.
 */
class BocItemClickListener implements AdapterView.OnItemClickListener {
	final BocActivity activity;

	BocItemClickListener(BocActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
		final int _position = _param3;
		// In English the *en fields go under the unsuffixed extra keys, so the receiver always
		// reads ten, ghichu and noidung.
		if (activity.langPrefs.getString("ngonngu", "").contains("en")) {
			if (activity.items.get((int)_position).containsKey("tenen")) {
				activity.appIntent.putExtra("ten", activity.items.get((int)_position).get("tenen").toString());
			} else {
				// A missing field is sent as an empty string, so every key is written again on
				// each click. No stale value from an earlier item survives on the reused intent.
				activity.appIntent.putExtra("ten", "");
			}
			if (activity.items.get((int)_position).containsKey("ghichuen")) {
				activity.appIntent.putExtra("ghichu", activity.items.get((int)_position).get("ghichuen").toString());
			} else {
				activity.appIntent.putExtra("ghichu", "");
			}
			if (!activity.items.get((int)_position).containsKey("noidungen")) {
				activity.appIntent.putExtra("noidung", "");
			} else {
				activity.appIntent.putExtra("noidung", activity.items.get((int)_position).get("noidungen").toString());
			}
		} else {
			if (activity.items.get((int)_position).containsKey("ten")) {
				activity.appIntent.putExtra("ten", activity.items.get((int)_position).get("ten").toString());
			} else {
				activity.appIntent.putExtra("ten", "");
			}
			if (activity.items.get((int)_position).containsKey("ghichu")) {
				activity.appIntent.putExtra("ghichu", activity.items.get((int)_position).get("ghichu").toString());
			} else {
				activity.appIntent.putExtra("ghichu", "");
			}
			if (!activity.items.get((int)_position).containsKey("noidung")) {
				activity.appIntent.putExtra("noidung", "");
			} else {
				activity.appIntent.putExtra("noidung", activity.items.get((int)_position).get("noidung").toString());
			}
		}
		if (activity.items.get((int)_position).containsKey("anh")) {
			activity.appIntent.putExtra("anh", activity.items.get((int)_position).get("anh").toString());
		} else {
			activity.appIntent.putExtra("anh", "");
		}
		if (activity.items.get((int)_position).containsKey("dulieu")) {
			activity.appIntent.putExtra("dulieu", activity.items.get((int)_position).get("dulieu").toString());
		} else {
			activity.appIntent.putExtra("dulieu", "");
		}
		// store is always sent empty from this list.
		activity.appIntent.putExtra("store", "");
		activity.appIntent.setClass(activity.getApplicationContext(), UngdungActivity.class);
		activity.startActivity(activity.appIntent);
		// Only for installs not from the Play Store, and only when randomBetween(0, 2) returns 1,
		// is the ad screen opened after the item.
		if (NotificationJobScheduler.isInstalledFromPlayStore(activity.getApplicationContext()) == false) {
			if (AppUtils.getRandom(0, 2) == 1) {
				activity.adIntent.setClass(activity.getApplicationContext(), QuangcaoActivity.class);
				activity.adIntent.putExtra("dong", "o");
				activity.startActivity(activity.adIntent);
			}
		}
	}

}
