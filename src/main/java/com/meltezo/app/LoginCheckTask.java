package com.meltezo.app;

import java.util.TimerTask;

class LoginCheckTask extends TimerTask {
    final GsigninActivity activity;

    LoginCheckTask(GsigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer threads must not touch views, so the check is posted to the UI thread; a screen
        // already left (signed in) checks no more.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    activity.startFadeIn();
                }
            }
        });
    }
}
