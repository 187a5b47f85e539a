/*
 * Last step of the narrow chain, posted by SlideDelayTask 250 ms after ChitietSlideRunnable. If
 * loadingLayout is still under 1% of the screen width held in scoreC, it sets flagA and hides
 * rightButtonIcon and loadingLayout. Otherwise it does nothing.
 */
package com.meltezo.app;

import android.view.View;

/**
 * Hides the right button and the layout while the layout stays narrow.
 */
class SlideDelayRunnable implements Runnable {
    final SlideDelayTask slideTask;

    SlideDelayRunnable(SlideDelayTask slideTask) {
        this.slideTask = slideTask;
    }

    @Override
    public void run() {
        slideTask.slideRunnable.slideTask.layoutRunnable.timerTask.activity.scoreA = slideTask.slideRunnable.slideTask.layoutRunnable.timerTask.activity.loadingLayout.getWidth();
        if (100d / slideTask.slideRunnable.slideTask.layoutRunnable.timerTask.activity.scoreC * slideTask.slideRunnable.slideTask.layoutRunnable.timerTask.activity.scoreA < 1) {
            // flagA tells later ChitietLayoutRunnable passes with an unchanged screen width to
            // keep loadingLayout hidden.
            slideTask.slideRunnable.slideTask.layoutRunnable.timerTask.activity.flagA = true;
            slideTask.slideRunnable.slideTask.layoutRunnable.timerTask.activity.rightButtonIcon.setVisibility(View.GONE);
            slideTask.slideRunnable.slideTask.layoutRunnable.timerTask.activity.loadingLayout.setVisibility(View.GONE);
        }
    }
}
