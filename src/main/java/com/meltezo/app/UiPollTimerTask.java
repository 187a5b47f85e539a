/*
 * Timer callback that runs on the java.util.Timer background thread and posts an
 * InstallStatusCheckRunnable to the activity's UI thread on each tick.
 */
package com.meltezo.app;

import java.util.TimerTask;

class UiPollTimerTask extends TimerTask {
    final InstallappActivity activity;

    UiPollTimerTask(InstallappActivity activity) {
        this.activity = activity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        activity.runOnUiThread(new InstallStatusCheckRunnable(this));
    }
}
