package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

class AllItemClickListener implements AdapterView.OnItemClickListener {
    final AllActivity activity;

    AllItemClickListener(AllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            if (activity.items.get((int) (position)).containsKey("tenen")) {
                activity.detailIntent.putExtra("ten", activity.items.get((int) (position)).get("tenen").toString());
            } else {
                activity.detailIntent.putExtra("ten", "");
            }
            if (activity.items.get((int) (position)).containsKey("ghichuen")) {
                activity.detailIntent.putExtra("ghichu", activity.items.get((int) (position)).get("ghichuen").toString());
            } else {
                activity.detailIntent.putExtra("ghichu", "");
            }
            if (!activity.items.get((int) (position)).containsKey("noidungen")) {
                activity.detailIntent.putExtra("noidung", "");
            } else {
                activity.detailIntent.putExtra("noidung", activity.items.get((int) (position)).get("noidungen").toString());
            }
        } else {
            if (activity.items.get((int) (position)).containsKey("ten")) {
                activity.detailIntent.putExtra("ten", activity.items.get((int) (position)).get("ten").toString());
            } else {
                activity.detailIntent.putExtra("ten", "");
            }
            if (activity.items.get((int) (position)).containsKey("ghichu")) {
                activity.detailIntent.putExtra("ghichu", activity.items.get((int) (position)).get("ghichu").toString());
            } else {
                activity.detailIntent.putExtra("ghichu", "");
            }
            if (!activity.items.get((int) (position)).containsKey("noidung")) {
                activity.detailIntent.putExtra("noidung", "");
            } else {
                activity.detailIntent.putExtra("noidung", activity.items.get((int) (position)).get("noidung").toString());
            }
        }

        if (activity.items.get((int) (position)).containsKey("video")) {
            activity.detailIntent.putExtra("video", activity.items.get((int) (position)).get("video").toString());
        } else {
            activity.detailIntent.putExtra("video", "");
        }
        if (activity.items.get((int) (position)).containsKey("dulieu1")) {
            activity.detailIntent.putExtra("dulieu1", activity.items.get((int) (position)).get("dulieu1").toString());
        } else {
            activity.detailIntent.putExtra("dulieu1", "");
        }
        if (activity.items.get((int) (position)).containsKey("dulieu2")) {
            activity.detailIntent.putExtra("dulieu2", activity.items.get((int) (position)).get("dulieu2").toString());
        } else {
            activity.detailIntent.putExtra("dulieu2", "");
        }
        if (activity.items.get((int) (position)).containsKey("anh")) {
            activity.detailIntent.putExtra("anh", activity.items.get((int) (position)).get("anh").toString());
        } else {
            activity.detailIntent.putExtra("anh", "");
        }
        activity.detailIntent.putExtra("id", activity.items.get((int) (position)).get("id").toString());

        if (activity.items.get((int) (position)).containsKey("solike")) {
            activity.detailIntent.putExtra("solike", activity.items.get((int) (position)).get("solike").toString());
        } else {
            activity.detailIntent.putExtra("solike", "");
        }
        if (activity.items.get((int) (position)).containsKey("nguoilike")) {
            activity.detailIntent.putExtra("nguoilike", activity.items.get((int) (position)).get("nguoilike").toString());
        } else {
            activity.detailIntent.putExtra("nguoilike", "");
        }
        if (activity.items.get((int) (position)).containsKey("cqcm")) {
            activity.detailIntent.putExtra("cqcm", activity.items.get((int) (position)).get("cqcm").toString());
        } else {
            activity.detailIntent.putExtra("cqcm", "");
        }
        activity.detailIntent.putExtra("vectras", activity.items.get((int) (position)).containsKey("vectras") ? activity.items.get((int) (position)).get("vectras").toString() : "");

        activity.detailIntent.putExtra("trangchu", "1");
        if (activity.items.get((int) (position)).containsKey("pre")) {
            activity.detailIntent.setClass(activity.getApplicationContext(), ConhanthActivity.class);
            activity.detailIntent.putExtra("dong", "o");
        } else {
            activity.detailIntent.setClass(activity.getApplicationContext(), ChitietActivity.class);
        }
        activity.startActivity(activity.detailIntent);
    }
}
