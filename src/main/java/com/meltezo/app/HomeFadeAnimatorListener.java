/*
 * Starts a one-time fade-out of fadeView when an animation begins, provided HomeActivity already
 * holds version data.
 */
package com.meltezo.app;

import android.animation.Animator;
import android.view.animation.LinearInterpolator;

class HomeFadeAnimatorListener implements Animator.AnimatorListener {
    final HomeActivity activity;
    HomeFadeAnimatorListener(final HomeActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // fadeStarted makes the fade run at most once. It stays unset while versionList is empty,
        // so later animation starts try again. versionList must already be non-null at this point.
        if (activity.versionList.size() > 0 && !activity.fadeStarted) {
            activity.fadeStarted = true;
            activity.fadeAnimator.setTarget(activity.fadeView);
            activity.fadeAnimator.setPropertyName("alpha");
            // Alpha goes from 1 to 0 over 250 ms at constant speed, leaving fadeView fully
            // transparent.
            activity.fadeAnimator.setFloatValues(1.0f, 0.0f);
            activity.fadeAnimator.setDuration(250L);
            activity.fadeAnimator.setInterpolator(new LinearInterpolator());
            activity.fadeAnimator.start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
