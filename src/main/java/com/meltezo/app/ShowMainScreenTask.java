/*
 * Timer callback that moves to SetupwActivity's UI thread to run ShowMainScreenRunnable, since it
 * changes views.
 */
package com.meltezo.app;

import java.util.TimerTask;

class ShowMainScreenTask extends TimerTask {
    
    final SetupwActivity activity;

    ShowMainScreenTask(SetupwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ShowMainScreenRunnable(this));
    }
}
