package com.meltezo.app;

import java.util.TimerTask;

class LoginCheckTask extends TimerTask {
    final GsigninActivity activity;

    LoginCheckTask(GsigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer threads must not touch views, so the first check is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startFadeIn();
            }
        });
    }
}
