package com.meltezo.app;

import java.util.TimerTask;

/**
 * Defers the slide-down animation so it runs on the UI thread.
 */
class LikeInTask extends TimerTask {
    final LikeListener2 likeListener;

    LikeInTask(LikeListener2 likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void run() {
        // This runs on the Timer thread, so the animator start is posted to the UI thread.
        likeListener.activity.runOnUiThread(new LikeInRunnable(this));
    }
}
