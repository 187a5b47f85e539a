/*
 * A timer tick that hands each run to BlinkRunnable on the activity's UI thread, because TimerTask
 * runs on a background thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class BlinkTimerTask extends TimerTask {
    final ChatActivity activity;

    BlinkTimerTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new BlinkRunnable(this));
    }
}
