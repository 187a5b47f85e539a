/*
 * Final step of the wide-branch chain, reached through LayoutRunnable, LayoutFollowRunnable and
 * LayoutFollowDelayTask, and it reaches the activity back through that chain of stored references.
 * If loadingLayout is still under 1% of the screen width, it sets flagA and hides rightButtonIcon
 * and loadingLayout.
 */
package com.meltezo.app;

import android.view.View;

/**
 * Hides the right button and the layout while the layout stays narrow.
 */
class LayoutFollowDelayRunnable implements Runnable {
    final LayoutFollowDelayTask layoutTask;

    LayoutFollowDelayRunnable(LayoutFollowDelayTask layoutTask) {
        this.layoutTask = layoutTask;
    }

    @Override
    public void run() {
        layoutTask.layoutRunnable.layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.scoreA = layoutTask.layoutRunnable.layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.loadingLayout.getWidth();
        if (100d / layoutTask.layoutRunnable.layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.scoreC * layoutTask.layoutRunnable.layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.scoreA < 1) {
            // With flagA set, a later ChitietLayoutRunnable pass that sees an unchanged screen
            // width keeps loadingLayout hidden.
            layoutTask.layoutRunnable.layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.flagA = true;
            layoutTask.layoutRunnable.layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.rightButtonIcon.setVisibility(View.GONE);
            layoutTask.layoutRunnable.layoutTask.layoutRunnable.layoutTask.layoutRunnable.timerTask.activity.loadingLayout.setVisibility(View.GONE);
        }
    }
}
