/*
 * Posted by LikeOutTask 200 ms after an unlike, when likeCountText has slid down to 50. It moves
 * the counter from translationY -50 back to 0 over 200 ms on the shared fadeAnimator, so the
 * number seems to roll in from above.
 */
package com.meltezo.app;

import android.view.animation.LinearInterpolator;

/**
 * Slides the like counter from above back into place.
 */
class LikeOutRunnable implements Runnable {
    final LikeOutTask likeTask;

    LikeOutRunnable(LikeOutTask likeTask) {
        this.likeTask = likeTask;
    }

    @Override
    public void run() {
        likeTask.likeListener.activity.fadeAnimator.setTarget(likeTask.likeListener.activity.likeCountText);
        likeTask.likeListener.activity.fadeAnimator.setPropertyName("translationY");
        likeTask.likeListener.activity.fadeAnimator.setFloatValues((float) (-50d), 0);
        likeTask.likeListener.activity.fadeAnimator.setDuration(200);
        likeTask.likeListener.activity.fadeAnimator.setInterpolator(new LinearInterpolator());
        likeTask.likeListener.activity.fadeAnimator.start();
    }
}
