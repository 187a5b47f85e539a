/*
 * Timer callback that posts FadeInRunnable to SetupwActivity's UI thread, where changing views is
 * allowed.
 */
package com.meltezo.app;

import java.util.TimerTask;

class FadeInTask extends TimerTask {
    
    final SetupwActivity activity;

    FadeInTask(SetupwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new FadeInRunnable(this));
    }
}
