/*
 * Timer callback scheduled by LayoutRunnable. It posts LayoutFollowRunnable to the UI thread so
 * the next width check can touch the views.
 */
package com.meltezo.app;

import java.util.TimerTask;

/**
 * Runs the next check on the UI thread.
 */
class LayoutFollowTask extends TimerTask {
    final LayoutRunnable layoutRunnable;

    LayoutFollowTask(LayoutRunnable layoutRunnable) {
        this.layoutRunnable = layoutRunnable;
    }

    @Override
    public void run() {
        layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.runOnUiThread(new LayoutFollowRunnable(this));
    }
}
