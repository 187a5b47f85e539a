package com.meltezo.app;

import java.util.TimerTask;

/**
 * Runs the final hide check on the UI thread.
 */
class SlideDelayTask extends TimerTask {
    final ChitietSlideRunnable slideRunnable;

    SlideDelayTask(ChitietSlideRunnable slideRunnable) {
        this.slideRunnable = slideRunnable;
    }

    @Override
    public void run() {
        // This runs on the Timer thread, so the final check is posted to the UI thread to touch
        // views.
        slideRunnable.slideTask.layoutRunnable.timerTask.activity.runOnUiThread(new SlideDelayRunnable(this));
    }
}
