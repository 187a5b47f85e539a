package com.meltezo.app;

import java.util.TimerTask;

/**
 * Runs the follow-up check on the UI thread.
 */
class LayoutDelayTask extends TimerTask {
    final ChitietLayoutRunnable layoutRunnable;

    LayoutDelayTask(ChitietLayoutRunnable layoutRunnable) {
        this.layoutRunnable = layoutRunnable;
    }

    @Override
    public void run() {
        // This runs on the Timer thread, so the recheck is posted to the UI thread because it
        // changes views.
        layoutRunnable.timerTask.activity.runOnUiThread(new LayoutRunnable(this));
    }
}
