/*
 * On the UI thread, stores AppUtils.readStatus for layoutStatus into the static
 * HomeActivity.sharedCounter on each status tick.
 */
package com.meltezo.app;

class StatusRunnable implements Runnable {
    final StatusTimerTask task;

    StatusRunnable(StatusTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        HomeActivity.sharedCounter = AppUtils.readStatus(task.fragment.layoutStatus);
    }
}
