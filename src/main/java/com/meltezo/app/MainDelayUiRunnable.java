/*
 * Runs on the UI thread and alternates the menu fade on each tick. When isReady is true it fades
 * in (0 to 1) and clears the flag; otherwise it fades out (1 to 0) and sets it.
 */
package com.meltezo.app;

class MainDelayUiRunnable implements Runnable {
    final MainDelayTimerTask owner;

    MainDelayUiRunnable(MainDelayTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Once isLoading is set, uiTickTask is cancelled and no further animation starts.
        if (owner.activity.isLoading) {
            owner.activity.uiTickTask.cancel();
            return;
        }
        if (owner.activity.isReady) {
            owner.activity.menuFadeAnimator.setFloatValues(0.0f, 1.0f);
            owner.activity.isReady = false;
        } else {
            owner.activity.menuFadeAnimator.setFloatValues(1.0f, 0.0f);
            owner.activity.isReady = true;
        }
        owner.activity.menuFadeAnimator.start();
    }
}
