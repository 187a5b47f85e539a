/*
 * Posted by LikeInTask 200 ms after a like, when likeCountText has slid up to -50. It moves the
 * counter from translationY 50 back to 0 over 200 ms on the shared fadeAnimator, so the number
 * seems to roll in from below.
 */
package com.meltezo.app;

import android.view.animation.LinearInterpolator;

/**
 * Slides the like counter from below back into place.
 */
class LikeInRunnable implements Runnable {
    final LikeInTask likeTask;

    LikeInRunnable(LikeInTask likeTask) {
        this.likeTask = likeTask;
    }

    @Override
    public void run() {
        likeTask.likeListener.activity.fadeAnimator.setTarget(likeTask.likeListener.activity.likeCountText);
        likeTask.likeListener.activity.fadeAnimator.setPropertyName("translationY");
        likeTask.likeListener.activity.fadeAnimator.setFloatValues(50, (float) (0d));
        likeTask.likeListener.activity.fadeAnimator.setDuration(200);
        likeTask.likeListener.activity.fadeAnimator.setInterpolator(new LinearInterpolator());
        likeTask.likeListener.activity.fadeAnimator.start();
    }
}
