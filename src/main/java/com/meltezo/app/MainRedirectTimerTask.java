/*
 * Timer callbacks run off the main thread, so each tick posts a MainRedirectRunnable to the UI
 * thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class MainRedirectTimerTask extends TimerTask {
    final MainActivity activity;

    MainRedirectTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new MainRedirectRunnable(this));
    }
}
