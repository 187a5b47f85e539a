/*
 * TimerTask that posts ScheduledCheckRunnable to the activity's UI thread, because it runs on a
 * timer thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class ScheduledCheckTask extends TimerTask {

    final ChatActivity activity;

    ScheduledCheckTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ScheduledCheckRunnable(ScheduledCheckTask.this));
    }
}
