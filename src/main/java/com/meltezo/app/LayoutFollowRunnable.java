/*
 * Third step of the wide-branch chain. It re-measures loadingLayout, and if the layout is still
 * under 1% of scoreC it switches rightButtonIcon to a fully rounded #263238 background, hides
 * leftButtonIcon and schedules LayoutFollowDelayTask in 250 ms. When the width has grown back,
 * nothing is scheduled and the chain stops here.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounds the right button fully and hides the left button while the layout stays narrow.
 */
class LayoutFollowRunnable implements Runnable {
    final LayoutFollowTask layoutTask;

    LayoutFollowRunnable(LayoutFollowTask layoutTask) {
        this.layoutTask = layoutTask;
    }

    @Override
    public void run() {
        layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.scoreA = layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.loadingLayout.getWidth();
        if (100d / layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.scoreC * layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.scoreA < 1) {
            // A radius of 100 on every corner replaces the left-20, right-100 mix set by
            // LayoutRunnable, and this color does not follow the "giaodien" preference.
            GradientDrawable shapeRoundA = new LayoutRoundedDrawable(this).roundedWithColor(100, 0xff263238);
            layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.rightButtonIcon.setBackground(shapeRoundA);
            layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.leftButtonIcon.setVisibility(View.GONE);
            layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.hideTask = new LayoutFollowDelayTask(this);
            layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.timer.schedule(layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.hideTask, 250);
        }
    }
}
