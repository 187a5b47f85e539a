/*
 * Runs on the Timer's background thread and only posts ChitietUpdateRunnable to the detail
 * activity's UI thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class PipExitTimerTask extends TimerTask {

    final PipEnterClickListener outerListener;

    PipExitTimerTask(PipEnterClickListener outerListener) {
        super();
        this.outerListener = outerListener;
    }

    @Override
    public void run() {
        outerListener.activity.runOnUiThread(new ChitietUpdateRunnable(this));
    }
}
