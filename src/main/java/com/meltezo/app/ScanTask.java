/*
 * Timer job that sends each run to the activity's UI thread through a UiRefreshRunnable.
 */
package com.meltezo.app;

import java.util.TimerTask;

class ScanTask extends TimerTask {
    final CaidatActivity activity;

    ScanTask(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's own thread, and views may only be changed on the UI
        // thread.
        activity.runOnUiThread(new UiRefreshRunnable(this));
    }
}
