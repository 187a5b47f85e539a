/*
 * Timer callback scheduled 250 ms after LayoutFollowRunnable. It follows the stored references
 * back to the activity and posts LayoutFollowDelayRunnable to the UI thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

/**
 * Runs the final hide check on the UI thread.
 */
class LayoutFollowDelayTask extends TimerTask {
    final LayoutFollowRunnable layoutRunnable;

    LayoutFollowDelayTask(LayoutFollowRunnable layoutRunnable) {
        this.layoutRunnable = layoutRunnable;
    }

    @Override
    public void run() {
        layoutRunnable.layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.runOnUiThread(new LayoutFollowDelayRunnable(this));
    }
}
