/*
 * Posted to the UI thread by AnimateOutTask. It reuses the activity's shared fadeAnimator to move
 * likeCountText from translationY -50 back to 0 over 200 ms at constant speed.
 */
package com.meltezo.app;

import android.view.animation.LinearInterpolator;

/**
 * Slides the like counter from above back into place.
 */
class AnimateOutRunnable implements Runnable {
    final AnimateOutTask animateTask;

    AnimateOutRunnable(AnimateOutTask animateTask) {
        this.animateTask = animateTask;
    }

    @Override
    public void run() {
        // Retargeting the shared animator replaces whatever view and property it last animated.
        animateTask.activity.fadeAnimator.setTarget(animateTask.activity.likeCountText);
        animateTask.activity.fadeAnimator.setPropertyName("translationY");
        animateTask.activity.fadeAnimator.setFloatValues((float) (-50d), 0);
        animateTask.activity.fadeAnimator.setDuration(200);
        animateTask.activity.fadeAnimator.setInterpolator(new LinearInterpolator());
        animateTask.activity.fadeAnimator.start();
    }
}
