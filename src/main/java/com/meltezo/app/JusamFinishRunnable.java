/*
 * Runs on the UI thread to leave this screen: it cancels the activity's timerTask, points the
 * shared intent at MainActivity, starts it, then finishAffinity closes this activity and the ones
 * below it.
 */
package com.meltezo.app;

class JusamFinishRunnable implements Runnable {
    final JusamPollTimerTask timerTask;

    JusamFinishRunnable(JusamPollTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.timerTask.activity.timerTask.cancel();
        this.timerTask.activity.intent.setClass(this.timerTask.activity.getApplicationContext(), MainActivity.class);
        this.timerTask.activity.startActivity(this.timerTask.activity.intent);
        this.timerTask.activity.finishAffinity();
    }
}
