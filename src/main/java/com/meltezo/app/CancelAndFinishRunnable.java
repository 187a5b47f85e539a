/*
 * Cancels the owner's activity timer and then finishes that activity.
 */
package com.meltezo.app;

class CancelAndFinishRunnable implements Runnable {
    final JusamDelayedTimerTask owner;

    CancelAndFinishRunnable(JusamDelayedTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.timer.cancel();
        owner.activity.finish();
    }
}
