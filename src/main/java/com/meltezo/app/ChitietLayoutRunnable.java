/*
 * Runs on the UI thread from ChitietLayoutTask and compares the current screen width in scoreC
 * with the width saved in scoreB. An unchanged width only hides loadingLayout, and only once flagA
 * is set. A changed width restyles rightButtonIcon and starts a chain of 250 ms follow-up tasks on
 * the shared timer, each re-measuring loadingLayout and going on only while it stays narrow. The
 * narrow branch leads to ChitietSlideTask and the wide branch to LayoutDelayTask. If the width
 * stays narrow to the end, the last step of either chain sets flagA and hides the buttons and
 * loadingLayout.
 */
package com.meltezo.app;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Updates the button backgrounds and visibility when the screen width changes and schedules a follow-up check.
 */
class ChitietLayoutRunnable implements Runnable {
    final ChitietLayoutTask timerTask;

    ChitietLayoutRunnable(ChitietLayoutTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        timerTask.activity.scoreA = timerTask.activity.loadingLayout.getWidth();
        timerTask.activity.scoreC = AppUtils.getScreenWidth(timerTask.activity.getApplicationContext());
        if (timerTask.activity.scoreC == timerTask.activity.scoreB) {
            if (timerTask.activity.flagA) {
                timerTask.activity.loadingLayout.setVisibility(View.GONE);
            }
        } else {
            // Saving the new width means the next pass with the same width takes the quiet branch
            // above. Clearing flagA keeps loadingLayout visible until a chain sets it again.
            timerTask.activity.scoreB = AppUtils.getScreenWidth(timerTask.activity.getApplicationContext());
            timerTask.activity.flagA = false;
            // Narrow means scoreA is under 1% of scoreC. With a 1080 screen, width 10 gives
            // 100/1080*10 ≈ 0.93 (narrow) and width 11 gives about 1.02 (not narrow).
            if (100d / timerTask.activity.scoreC * timerTask.activity.scoreA < 1) {
                GradientDrawable shapeRoundA = new GradientDrawable();
                if (timerTask.activity.settingsPrefs.getString("giaodien", "").length() > 0) {
                    // The radii pairs run top-left, top-right, bottom-right, bottom-left, so the
                    // left corners get 20 and the right corners 100. A non-empty "giaodien"
                    // preference selects #ffffff, otherwise #263238.
                    shapeRoundA.setCornerRadii(new float[]{20f, 20f, 100f, 100f, 100f, 100f, 20f, 20f});
                    shapeRoundA.setColor(Color.parseColor("#ffffff"));
                } else {
                    shapeRoundA.setCornerRadii(new float[]{20f, 20f, 100f, 100f, 100f, 100f, 20f, 20f});
                    shapeRoundA.setColor(Color.parseColor("#263238"));
                }
                timerTask.activity.rightButtonIcon.setBackground(shapeRoundA);
                timerTask.activity.videoIcon.setVisibility(View.GONE);
                timerTask.activity.hideTask = new ChitietSlideTask(this);
            } else {
                GradientDrawable shapeRoundA = new GradientDrawable();
                if (timerTask.activity.settingsPrefs.getString("giaodien", "").length() > 0) {
                    shapeRoundA.setCornerRadii(new float[]{20f, 20f, 100f, 100f, 100f, 100f, 20f, 20f});
                    shapeRoundA.setColor(Color.parseColor("#ffffff"));
                } else {
                    shapeRoundA.setCornerRadii(new float[]{20f, 20f, 100f, 100f, 100f, 100f, 20f, 20f});
                    shapeRoundA.setColor(Color.parseColor("#263238"));
                }
                timerTask.activity.rightButtonIcon.setBackground(shapeRoundA);
                timerTask.activity.leftButtonIcon.setVisibility(View.VISIBLE);
                timerTask.activity.rightButtonIcon.setVisibility(View.VISIBLE);
                // videoIcon is shown only for a non-empty "video" extra that contains the prefix
                // tested here.
                if ((timerTask.activity.getIntent().getStringExtra("video").length() > 0) && (timerTask.activity.getIntent().getStringExtra("video").contains("https://youtu.be/"))) {
                    timerTask.activity.videoIcon.setVisibility(View.VISIBLE);
                }
                timerTask.activity.hideTask = new LayoutDelayTask(this);
            }
            // A fresh TimerTask is built on each pass because a java.util.Timer rejects a task
            // that was already scheduled.
            timerTask.activity.timer.schedule(timerTask.activity.hideTask, 250);
        }
    }
}
