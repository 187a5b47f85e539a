package com.meltezo.app;

import android.content.Intent;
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
            if (activity.preferences.getString("ngonngu", "").contains("en")) {
                if (activity.itemList.get((int)pos).containsKey("tenen")) {
                    activity.intent.putExtra("ten", activity.itemList.get((int)pos).get("tenen").toString());
                } else {
                    // A missing key becomes an empty string rather than null. It also overwrites
                    // any value left on the shared intent by an earlier tap.
                    activity.intent.putExtra("ten", "");
                }
                if (activity.itemList.get((int)pos).containsKey("ghichuen")) {
                    activity.intent.putExtra("ghichu", activity.itemList.get((int)pos).get("ghichuen").toString());
                } else {
                    activity.intent.putExtra("ghichu", "");
                }
                if (!activity.itemList.get((int)pos).containsKey("noidungen")) {
                    activity.intent.putExtra("noidung", "");
                } else {
                    activity.intent.putExtra("noidung", activity.itemList.get((int)pos).get("noidungen").toString());
                }
            } else {
                if(activity.itemList.get((int)pos).containsKey("ten")) {
                    activity.intent.putExtra("ten", activity.itemList.get((int)pos).get("ten").toString());
                } else {
                    activity.intent.putExtra("ten", "");
                }
                if (activity.itemList.get((int)pos).containsKey("ghichu")) {
                    activity.intent.putExtra("ghichu", activity.itemList.get((int)pos).get("ghichu").toString());
                } else {
                    activity.intent.putExtra("ghichu", "");
                }
                if (!activity.itemList.get((int)pos).containsKey("noidung")) {
                    activity.intent.putExtra("noidung", "");
                } else {
                    activity.intent.putExtra("noidung", activity.itemList.get((int)pos).get("noidung").toString());
                }
            }
            // The extras from here on do not depend on language, and each also falls back to an
            // empty string.
            if(activity.itemList.get((int)pos).containsKey("video")) {
                activity.intent.putExtra("video", activity.itemList.get((int)pos).get("video").toString());
            } else {
                activity.intent.putExtra("video", "");
            }
            if(activity.itemList.get((int)pos).containsKey("dulieu1")) {
                activity.intent.putExtra("dulieu1", activity.itemList.get((int)pos).get("dulieu1").toString());
            } else {
                activity.intent.putExtra("dulieu1", "");
            }
            if(activity.itemList.get((int)pos).containsKey("dulieu2")) {
                activity.intent.putExtra("dulieu2", activity.itemList.get((int)pos).get("dulieu2").toString());
            } else {
                activity.intent.putExtra("dulieu2", "");
            }
            if(activity.itemList.get((int)pos).containsKey("anh")) {
                activity.intent.putExtra("anh", activity.itemList.get((int)pos).get("anh").toString());
            } else {
                activity.intent.putExtra("anh", "");
            }
            if(activity.itemList.get((int)pos).containsKey("cqcm")) {
                activity.intent.putExtra("cqcm", activity.itemList.get((int)pos).get("cqcm").toString());
            } else {
                activity.intent.putExtra("cqcm", "");
            }
            Intent intent = activity.intent;
            content = activity.itemList.get((int)pos).containsKey("vectras") ?
                    activity.itemList.get((int)pos).get("vectras").toString() : "";
            intent.putExtra("vectras", content);
            // Every item must carry "id". There is no fallback, so a missing key throws
            // NullPointerException here.
            activity.intent.putExtra("id", activity.itemList.get((int)pos).get("id").toString());

        // Items with "pre" open ConhanthActivity with "dong" set to "o". All other items open
        // ChitietActivity.
        if(activity.itemList.get((int)pos).containsKey("pre")) {
            activity.intent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
            activity.intent.putExtra("dong", "o");
        } else {
            activity.intent.setClass(activity.getApplicationContext(), ChitietActivity.class);
        }
        activity.startActivity(activity.intent);
    }
}
