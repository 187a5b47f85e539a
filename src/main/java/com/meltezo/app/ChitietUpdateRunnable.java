/*
 * Runs on the UI thread after the picture-in-picture timer fires and stores the current screen
 * width in the detail activity's refreshStamp.
 */
package com.meltezo.app;

class ChitietUpdateRunnable implements Runnable {

    final PipExitTimerTask task;

    ChitietUpdateRunnable(PipExitTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outerListener.activity.refreshStamp = AppUtils.getScreenWidth(task.outerListener.activity.getApplicationContext());
    }
}
