/*
 * Second step of the narrow chain, posted by ChitietSlideTask 250 ms after ChitietLayoutRunnable.
 * It re-measures loadingLayout against the screen width in scoreC. If the layout is still under
 * 1%, it gives rightButtonIcon a fully rounded #263238 background, hides leftButtonIcon and
 * schedules SlideDelayTask.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounds the right button fully and hides the left button while the layout stays narrow.
 */
class ChitietSlideRunnable implements Runnable {
    final ChitietSlideTask slideTask;

    ChitietSlideRunnable(ChitietSlideTask slideTask) {
        this.slideTask = slideTask;
    }

    @Override
    public void run() {
        slideTask.layoutRunnable.timerTask.activity.scoreA = slideTask.layoutRunnable.timerTask.activity.loadingLayout.getWidth();
        if (100d / slideTask.layoutRunnable.timerTask.activity.scoreC * slideTask.layoutRunnable.timerTask.activity.scoreA < 1) {
            // Unlike the first step, this color does not follow the "giaodien" preference.
            GradientDrawable shapeRoundA = new SlideRoundedDrawable(this).roundedWithColor(100, 0xff263238);
            slideTask.layoutRunnable.timerTask.activity.rightButtonIcon.setBackground(shapeRoundA);
            slideTask.layoutRunnable.timerTask.activity.leftButtonIcon.setVisibility(View.GONE);
            slideTask.layoutRunnable.timerTask.activity.hideTask = new SlideDelayTask(this);
            slideTask.layoutRunnable.timerTask.activity.timer.schedule(slideTask.layoutRunnable.timerTask.activity.hideTask, 250);
        }
    }
}
