/*
 * Timer callback that hands a ChitietSlideRunnable to the UI thread, since the timer thread must
 * not touch the activity's views.
 */
package com.meltezo.app;

import java.util.TimerTask;

/**
 * Runs the follow-up check on the UI thread.
 */
class ChitietSlideTask extends TimerTask {
    final ChitietLayoutRunnable layoutRunnable;

    ChitietSlideTask(ChitietLayoutRunnable layoutRunnable) {
        this.layoutRunnable = layoutRunnable;
    }

    @Override
    public void run() {
        layoutRunnable.timerTask.activity.runOnUiThread(new ChitietSlideRunnable(this));
    }
}
