/*
 * Second step of the wide-branch chain, posted by LayoutDelayTask 250 ms after
 * ChitietLayoutRunnable showed the buttons. If loadingLayout has since dropped under 1% of the
 * screen width, it applies the themed left-20, right-100 background to rightButtonIcon, hides
 * videoIcon and schedules LayoutFollowTask. Otherwise the chain ends with the buttons left
 * visible.
 */
package com.meltezo.app;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Restores the themed background and hides the video icon when the layout has become narrow.
 */
class LayoutRunnable implements Runnable {
    final LayoutDelayTask layoutTask;

    LayoutRunnable(LayoutDelayTask layoutTask) {
        this.layoutTask = layoutTask;
    }

    @Override
    public void run() {
        layoutTask.layoutRunnable.timerTask.activity.scoreA = layoutTask.layoutRunnable.timerTask.activity.loadingLayout.getWidth();
        // scoreC is not re-read here, so the comparison uses the screen width captured by
        // ChitietLayoutRunnable.
        if (100d / layoutTask.layoutRunnable.timerTask.activity.scoreC * layoutTask.layoutRunnable.timerTask.activity.scoreA < 1) {
            GradientDrawable shapeRoundA = new GradientDrawable();
            // Same rule as the first step: a non-empty "giaodien" gives #ffffff and an empty one
            // gives #263238.
            if (layoutTask.layoutRunnable.timerTask.activity.settingsPrefs.getString("giaodien", "").length() > 0) {
                shapeRoundA.setCornerRadii(new float[]{20f, 20f, 100f, 100f, 100f, 100f, 20f, 20f});
                shapeRoundA.setColor(Color.parseColor("#ffffff"));
            } else {
                shapeRoundA.setCornerRadii(new float[]{20f, 20f, 100f, 100f, 100f, 100f, 20f, 20f});
                shapeRoundA.setColor(Color.parseColor("#263238"));
            }
            layoutTask.layoutRunnable.timerTask.activity.rightButtonIcon.setBackground(shapeRoundA);
            layoutTask.layoutRunnable.timerTask.activity.videoIcon.setVisibility(View.GONE);
            layoutTask.layoutRunnable.timerTask.activity.hideTask = new LayoutFollowTask(this);
            layoutTask.layoutRunnable.timerTask.activity.timer.schedule(layoutTask.layoutRunnable.timerTask.activity.hideTask, 250);
        }
    }
}
