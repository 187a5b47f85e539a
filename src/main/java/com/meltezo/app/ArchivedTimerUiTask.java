package com.meltezo.app;

import android.view.View;

/**
 * Polls until items is non-empty, then hides the loading view and cancels the timer so it stops
 * firing.
 */
class ArchivedTimerUiTask implements Runnable {
    final ArchivedTimerTask task;

    ArchivedTimerUiTask(ArchivedTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.items.size() > 0) {
            task.activity.headerLayout.setVisibility(View.GONE);
            task.activity.timer.cancel();
        }
    }
}
