/*
 * A timer tick that hands ArchivedTimerUiTask to the UI thread, because TimerTask.run executes on
 * the Timer's own background thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class ArchivedTimerTask extends TimerTask {
    final ArchivedActivity activity;

    ArchivedTimerTask(ArchivedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ArchivedTimerUiTask(this));
    }
}
