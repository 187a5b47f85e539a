package com.meltezo.app;

import java.util.TimerTask;

/**
 * Defers the slide-up animation so it runs on the UI thread.
 */
class LikeOutTask extends TimerTask {
    final LikeListener2 likeListener;

    LikeOutTask(LikeListener2 likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void run() {
        // This runs on the Timer thread, so the animator start is posted to the UI thread.
        likeListener.activity.runOnUiThread(new LikeOutRunnable(this));
    }
}
