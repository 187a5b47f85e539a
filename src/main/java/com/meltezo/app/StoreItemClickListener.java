/*
 * Opens the detail screen for a tapped store item by copying fields of its map from productItems
 * into detailIntent as string extras. Name, note and content come from the en-suffixed keys when
 * the ngonngu setting contains en, and from the plain keys otherwise. The remaining fields are
 * shared by both languages. Every extra is written on each tap, with an empty string for a missing
 * key, so values from an earlier tap never remain on the reused intent.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

class StoreItemClickListener implements AdapterView.OnItemClickListener {
    final StoreActivity activity;
    StoreItemClickListener(StoreActivity activity) { this.activity = activity; }
    @Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		// Any value containing en, such as en or en-US, selects the en-suffixed keys. The extras
		// keep the plain names ten, ghichu and noidung in both cases, so the detail screen reads
		// one set of names.
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			if (activity.productItems.get(_position).containsKey("tenen")) {
				activity.detailIntent.putExtra("ten", activity.productItems.get(_position).get("tenen").toString());
			} else {
				activity.detailIntent.putExtra("ten", "");
			}
			if (activity.productItems.get(_position).containsKey("ghichuen")) {
				activity.detailIntent.putExtra("ghichu", activity.productItems.get(_position).get("ghichuen").toString());
			} else {
				activity.detailIntent.putExtra("ghichu", "");
			}
			if (activity.productItems.get(_position).containsKey("noidungen")) {
				activity.detailIntent.putExtra("noidung", activity.productItems.get(_position).get("noidungen").toString());
			} else {
				activity.detailIntent.putExtra("noidung", "");
			}
		} else {
			if (activity.productItems.get(_position).containsKey("ten")) {
				activity.detailIntent.putExtra("ten", activity.productItems.get(_position).get("ten").toString());
			} else {
				activity.detailIntent.putExtra("ten", "");
			}
			if (activity.productItems.get(_position).containsKey("ghichu")) {
				activity.detailIntent.putExtra("ghichu", activity.productItems.get(_position).get("ghichu").toString());
			} else {
				activity.detailIntent.putExtra("ghichu", "");
			}
			if (activity.productItems.get(_position).containsKey("noidung")) {
				activity.detailIntent.putExtra("noidung", activity.productItems.get(_position).get("noidung").toString());
			} else {
				activity.detailIntent.putExtra("noidung", "");
			}
		}
		if (activity.productItems.get(_position).containsKey("dulieu")) {
			activity.detailIntent.putExtra("dulieu", activity.productItems.get(_position).get("dulieu").toString());
		} else {
			activity.detailIntent.putExtra("dulieu", "");
		}
		if (activity.productItems.get(_position).containsKey("anh")) {
			activity.detailIntent.putExtra("anh", activity.productItems.get(_position).get("anh").toString());
		} else {
			activity.detailIntent.putExtra("anh", "");
		}
		if (activity.productItems.get(_position).containsKey("id")) {
			activity.detailIntent.putExtra("id", activity.productItems.get(_position).get("id").toString());
		} else {
			activity.detailIntent.putExtra("id", "");
		}
		if (activity.productItems.get(_position).containsKey("xu")) {
			activity.detailIntent.putExtra("xu", activity.productItems.get(_position).get("xu").toString());
		} else {
			activity.detailIntent.putExtra("xu", "");
		}
		if (activity.productItems.get(_position).containsKey("mua")) {
			activity.detailIntent.putExtra("mua", activity.productItems.get(_position).get("mua").toString());
		} else {
			activity.detailIntent.putExtra("mua", "");
		}
		if (activity.productItems.get(_position).containsKey("mo")) {
			activity.detailIntent.putExtra("mo", activity.productItems.get(_position).get("mo").toString());
		} else {
			activity.detailIntent.putExtra("mo", "");
		}
		activity.detailIntent.putExtra("store", "");
		activity.detailIntent.setClass(activity.getApplicationContext(), UngdungActivity.class);
		activity.startActivity(activity.detailIntent);
		// After the detail screen starts, QuangcaoActivity may open on top, but only when
		// isInstalledFromPlayStore reports false and AppUtils.getRandom(0, 2) returns 1. It uses
		// cartIntent, so detailIntent's extras stay as they are.
		if (!(boolean)NotificationJobScheduler.isInstalledFromPlayStore(activity.getApplicationContext())) {
			if (AppUtils.getRandom(0, 2) == 1) {
				activity.cartIntent.setClass(activity.getApplicationContext(), QuangcaoActivity.class);
				activity.cartIntent.putExtra("dong", "o");
				activity.startActivity(activity.cartIntent);
			}
		}
	}
}
