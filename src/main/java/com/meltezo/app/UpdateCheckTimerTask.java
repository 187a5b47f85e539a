package com.meltezo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.TimerTask;

/**
 * Runs every second until "capnhat/" has been read, then compares the first record's "phienban"
 * with the app's versionCode and shows the result in place of the loading row.
 */
class UpdateCheckTimerTask extends TimerTask {
    final CapnhatActivity activity;

    UpdateCheckTimerTask(CapnhatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer threads must not touch views, so the work is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.updateList.size() <= 0) {
                    return;
                }
                activity.updateCheckTask.cancel();
                boolean english = activity.languagePrefs.getString("ngonngu", "").contains("en");
                if (activity.updateList.get(0).containsKey("phienban") && Double.parseDouble(activity.updateList.get(0).get("phienban").toString()) > activity.versionCode) {
                    // A newer version: Update opens the record's "link", What's new its "thaydoi".
                    activity.shareIntent.setAction(Intent.ACTION_VIEW);
                    activity.shareIntent.setData(Uri.parse(activity.updateList.get(0).get("link").toString()));
                    activity.leftIcon.setVisibility(View.VISIBLE);
                    activity.rightIcon.setVisibility(View.GONE);
                    activity.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.leftIcon.setVisibility(View.GONE);
                    activity.rightIcon.setVisibility(View.VISIBLE);
                    activity.bottomLayout.setVisibility(View.GONE);
                    activity.messageText.setText(english ? "You are using the latest version" : "Bạn đang dùng phiên bản mới nhất");
                }
                // UpdateFadeInListener swaps the loading row for actionLayout when this starts.
                activity.progressAnimator.setTarget(activity.buttonRowLayout);
                activity.progressAnimator.setPropertyName("alpha");
                activity.progressAnimator.setFloatValues(1.0f, 0.0f);
                activity.progressAnimator.setDuration(200);
                activity.progressAnimator.setInterpolator(new LinearInterpolator());
                activity.progressAnimator.start();
            }
        });
    }
}
