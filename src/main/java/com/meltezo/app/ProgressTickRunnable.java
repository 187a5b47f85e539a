/*
 * Runs on the UI thread on each ProgressTimerTask tick: it refreshes the buttons through
 * updateButtons and cancels dotsTask once exitAllowed reads true.
 */
package com.meltezo.app;

class ProgressTickRunnable implements Runnable {
    final ProgressTimerTask timerTask;

    ProgressTickRunnable(ProgressTimerTask progressTimerTask) {
        this.timerTask = progressTimerTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.timerTask.activity.updateButtons();
        if (this.timerTask.activity.exitAllowed) {
            this.timerTask.activity.dotsTask.cancel();
        }
    }
}
