/*
 * Opens a detail screen for a tapped list row by copying fields of that row's map in
 * activity.items into the activity's shared openIntent as string extras. The language setting in
 * prefsNgonngu decides whether title, note and content come from the keys ending in "en" or from
 * the plain keys; every other field is copied the same way in both languages. Rows that carry a
 * "pre" key go to ConhanthActivity, and all other rows go to ChitietActivity.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

class AllItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Host activity; each click reads its items list and preferences and writes into its
     * openIntent.
     */
    final AllActivity activity;

    AllItemClickListener(AllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any stored language value containing "en", such as "en" or "en-US", selects the keys
        // ending in "en". An absent value reads as "" and falls to the plain keys.
        if (activity.prefsNgonngu.getString("ngonngu", "").contains("en")) {
            // A missing key becomes an empty-string extra instead of being left out, so the
            // receiving screen finds every extra present. Each present value is passed through
            // toString().
            if (activity.items.get(position).containsKey("tenen")) {
                activity.openIntent.putExtra("ten", activity.items.get(position).get("tenen").toString());
            } else {
                activity.openIntent.putExtra("ten", "");
            }
            if (activity.items.get(position).containsKey("ghichuen")) {
                activity.openIntent.putExtra("ghichu", activity.items.get(position).get("ghichuen").toString());
            } else {
                activity.openIntent.putExtra("ghichu", "");
            }
            if (!activity.items.get(position).containsKey("noidungen")) {
                activity.openIntent.putExtra("noidung", "");
            } else {
                activity.openIntent.putExtra("noidung", activity.items.get(position).get("noidungen").toString());
            }
        } else {
            if (activity.items.get(position).containsKey("ten")) {
                activity.openIntent.putExtra("ten", activity.items.get(position).get("ten").toString());
            } else {
                activity.openIntent.putExtra("ten", "");
            }
            if (activity.items.get(position).containsKey("ghichu")) {
                activity.openIntent.putExtra("ghichu", activity.items.get(position).get("ghichu").toString());
            } else {
                activity.openIntent.putExtra("ghichu", "");
            }
            if (!activity.items.get(position).containsKey("noidung")) {
                activity.openIntent.putExtra("noidung", "");
            } else {
                activity.openIntent.putExtra("noidung", activity.items.get(position).get("noidung").toString());
            }
        }

        if (activity.items.get(position).containsKey("video")) {
            activity.openIntent.putExtra("video", activity.items.get(position).get("video").toString());
        } else {
            activity.openIntent.putExtra("video", "");
        }
        if (activity.items.get(position).containsKey("dulieu1")) {
            activity.openIntent.putExtra("dulieu1", activity.items.get(position).get("dulieu1").toString());
        } else {
            activity.openIntent.putExtra("dulieu1", "");
        }
        if (activity.items.get(position).containsKey("dulieu2")) {
            activity.openIntent.putExtra("dulieu2", activity.items.get(position).get("dulieu2").toString());
        } else {
            activity.openIntent.putExtra("dulieu2", "");
        }
        if (activity.items.get(position).containsKey("anh")) {
            activity.openIntent.putExtra("anh", activity.items.get(position).get("anh").toString());
        } else {
            activity.openIntent.putExtra("anh", "");
        }
        // Unlike the other fields, "id" has no fallback. A row without it makes get return null
        // and toString throw, so every row must carry an id.
        activity.openIntent.putExtra("id", activity.items.get(position).get("id").toString());

        if (activity.items.get(position).containsKey("solike")) {
            activity.openIntent.putExtra("solike", activity.items.get(position).get("solike").toString());
        } else {
            activity.openIntent.putExtra("solike", "");
        }
        if (activity.items.get(position).containsKey("nguoilike")) {
            activity.openIntent.putExtra("nguoilike", activity.items.get(position).get("nguoilike").toString());
        } else {
            activity.openIntent.putExtra("nguoilike", "");
        }
        if (activity.items.get(position).containsKey("cqcm")) {
            activity.openIntent.putExtra("cqcm", activity.items.get(position).get("cqcm").toString());
        } else {
            activity.openIntent.putExtra("cqcm", "");
        }
        // Same copy-or-empty rule as the fields above, written as a conditional expression.
        activity.openIntent.putExtra("vectras", activity.items.get(position).containsKey("vectras") ? activity.items.get(position).get("vectras").toString() : "");

        activity.openIntent.putExtra("trangchu", "1");
        // Only the presence of "pre" matters, not its value. Such rows open ConhanthActivity with
        // a "dong" extra of "o"; other rows open ChitietActivity.
        if (activity.items.get((int) (position)).containsKey("pre")) {
            activity.openIntent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
            activity.openIntent.putExtra("dong", "o");
        } else {
            activity.openIntent.setClass(activity.getApplicationContext(), ChitietActivity.class);
        }
        // openIntent is a single activity field reused across clicks; each click overwrites the
        // same keys just before this launch.
        activity.startActivity(activity.openIntent);
    }
}
