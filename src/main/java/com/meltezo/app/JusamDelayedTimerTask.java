/*
 * Timer callback that runs on the java.util.Timer background thread and posts a
 * CancelAndFinishRunnable to the activity's UI thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class JusamDelayedTimerTask extends TimerTask {
    final JusamActivity activity;

    JusamDelayedTimerTask(JusamActivity activity) {
        this.activity = activity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        activity.runOnUiThread(new CancelAndFinishRunnable(this));
    }
}
