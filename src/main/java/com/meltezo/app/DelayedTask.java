package com.meltezo.app;

import java.util.TimerTask;

class DelayedTask extends TimerTask {
    final TraloitudongActivity activity;

    DelayedTask(TraloitudongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask runs on a timer thread, so view work is posted to the UI thread.
        activity.runOnUiThread(new GreetingRunnable(this));
    }
}
