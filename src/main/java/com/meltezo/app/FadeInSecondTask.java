/*
 * Timer callback that moves to SetupwActivity's UI thread to run FadeInSecondRunnable, because
 * views may not be touched from the timer thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class FadeInSecondTask extends TimerTask {
    
    final SetupwActivity activity;

    FadeInSecondTask(SetupwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new FadeInSecondRunnable(this));
    }
}
