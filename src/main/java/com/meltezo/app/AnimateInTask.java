package com.meltezo.app;

import java.util.TimerTask;

/**
 * Posts the slide-down animation of the like counter to the UI thread.
 */
class AnimateInTask extends TimerTask {
    final ChitietActivity activity;

    AnimateInTask(ChitietActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The Timer thread cannot start animators, so the start is posted to the UI thread.
        activity.runOnUiThread(new AnimateInRunnable(this));
    }
}
