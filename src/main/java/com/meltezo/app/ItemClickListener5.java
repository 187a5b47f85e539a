package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * Copies the tapped item's fields into the shared intent and opens a detail screen for it.
 */
class ItemClickListener5 implements AdapterView.OnItemClickListener {
    final ArchivedActivity activity;

    ItemClickListener5(ArchivedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            String content;
            // When the language contains "en", the English keys fill the generic extras "ten",
            // "ghichu" and "noidung". The target screen therefore reads one set of names in either
            // language.
            if (activity.prefsNgonngu.getString("ngonngu", "").contains("en")) {
                if (activity.items.get(pos).containsKey("tenen")) {
                    activity.openIntent.putExtra("ten", activity.items.get(pos).get("tenen").toString());
                } else {
                    // A missing key becomes an empty string rather than null. It also overwrites
                    // any value left on the shared intent by an earlier tap.
                    activity.openIntent.putExtra("ten", "");
                }
                if (activity.items.get(pos).containsKey("ghichuen")) {
                    activity.openIntent.putExtra("ghichu", activity.items.get(pos).get("ghichuen").toString());
                } else {
                    activity.openIntent.putExtra("ghichu", "");
                }
                if (!activity.items.get(pos).containsKey("noidungen")) {
                    activity.openIntent.putExtra("noidung", "");
                } else {
                    activity.openIntent.putExtra("noidung", activity.items.get(pos).get("noidungen").toString());
                }
            } else {
                if(activity.items.get(pos).containsKey("ten")) {
                    activity.openIntent.putExtra("ten", activity.items.get(pos).get("ten").toString());
                } else {
                    activity.openIntent.putExtra("ten", "");
                }
                if (activity.items.get(pos).containsKey("ghichu")) {
                    activity.openIntent.putExtra("ghichu", activity.items.get(pos).get("ghichu").toString());
                } else {
                    activity.openIntent.putExtra("ghichu", "");
                }
                if (!activity.items.get(pos).containsKey("noidung")) {
                    activity.openIntent.putExtra("noidung", "");
                } else {
                    activity.openIntent.putExtra("noidung", activity.items.get(pos).get("noidung").toString());
                }
            }
            // The extras from here on do not depend on language, and each also falls back to an
            // empty string.
            if(activity.items.get(pos).containsKey("video")) {
                activity.openIntent.putExtra("video", activity.items.get(pos).get("video").toString());
            } else {
                activity.openIntent.putExtra("video", "");
            }
            if(activity.items.get(pos).containsKey("dulieu1")) {
                activity.openIntent.putExtra("dulieu1", activity.items.get(pos).get("dulieu1").toString());
            } else {
                activity.openIntent.putExtra("dulieu1", "");
            }
            if(activity.items.get(pos).containsKey("dulieu2")) {
                activity.openIntent.putExtra("dulieu2", activity.items.get(pos).get("dulieu2").toString());
            } else {
                activity.openIntent.putExtra("dulieu2", "");
            }
            if(activity.items.get(pos).containsKey("anh")) {
                activity.openIntent.putExtra("anh", activity.items.get(pos).get("anh").toString());
            } else {
                activity.openIntent.putExtra("anh", "");
            }
            if(activity.items.get(pos).containsKey("cqcm")) {
                activity.openIntent.putExtra("cqcm", activity.items.get(pos).get("cqcm").toString());
            } else {
                activity.openIntent.putExtra("cqcm", "");
            }
            content = activity.items.get(pos).containsKey("vectras") ?
                    activity.items.get(pos).get("vectras").toString() : "";
            activity.openIntent.putExtra("vectras", content);
            // Every item must carry "id". There is no fallback, so a missing key throws
            // NullPointerException here.
            activity.openIntent.putExtra("id", activity.items.get(pos).get("id").toString());

        // Items with "pre" open ConhanthActivity with "dong" set to "o". All other items open
        // ChitietActivity.
        if(activity.items.get((int)pos).containsKey("pre")) {
            activity.openIntent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
            activity.openIntent.putExtra("dong", "o");
        } else {
            activity.openIntent.setClass(activity.getApplicationContext(), ChitietActivity.class);
        }
        activity.startActivity(activity.openIntent);
    }
}
