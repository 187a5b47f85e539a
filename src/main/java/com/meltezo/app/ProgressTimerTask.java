/*
 * Timer callback that runs on the java.util.Timer background thread and posts a
 * ProgressTickRunnable to the activity's UI thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final InstallappActivity activity;

    ProgressTimerTask(InstallappActivity activity) {
        this.activity = activity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        activity.runOnUiThread(new ProgressTickRunnable(this));
    }
}
