package com.meltezo.app;

import android.view.View;

/**
 * Polls until entries is non-empty, then hides the loading view and cancels the timer so it stops
 * firing.
 */
class ArchivedTimerUiTask implements Runnable {
    final ArchivedTimerTask task;

    ArchivedTimerUiTask(ArchivedTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.entries.size() > 0) {
            task.activity.loadingView.setVisibility(View.GONE);
            task.activity.timer.cancel();
        }
    }
}
