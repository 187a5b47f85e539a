/*
 * When an animation ends, slides animatedView off to the right while stretching it, unless the
 * fade has started with version data present.
 */
package com.meltezo.app;

import android.animation.Animator;
import android.view.animation.LinearInterpolator;

class HomeSlideAnimatorListener implements Animator.AnimatorListener {
    final HomeActivity activity;
    HomeSlideAnimatorListener(final HomeActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // This is the inverse of the fade trigger in HomeFadeAnimatorListener: once versionList
        // has entries and fadeStarted is set, no further slide-out or stretch starts.
        if (activity.versionList.size() == 0 || !activity.fadeStarted) {
            activity.slideOutAnimator.setTarget(activity.animatedView);
            activity.slideOutAnimator.setPropertyName("translationX");
            // translationX runs from 0 to the screen width, for example 0 to 1080 pixels, which
            // carries the view past the right edge over 1000 ms.
            activity.slideOutAnimator.setFloatValues(0.0f, AppUtils.getScreenWidth(activity.getApplicationContext()));
            activity.slideOutAnimator.setDuration(1000L);
            activity.slideOutAnimator.setInterpolator(new LinearInterpolator());
            activity.slideOutAnimator.start();
            activity.scaleAnimator.setTarget(activity.animatedView);
            activity.scaleAnimator.setPropertyName("scaleX");
            activity.scaleAnimator.setFloatValues(1.0f, 4.0f);
            activity.scaleAnimator.setDuration(500L);
            // Reversing with one repeat takes scaleX from 1 to 4 and back within 1000 ms, so the
            // stretch ends together with the slide.
            activity.scaleAnimator.setRepeatMode(2);
            activity.scaleAnimator.setRepeatCount(1);
            activity.scaleAnimator.setInterpolator(new LinearInterpolator());
            activity.scaleAnimator.start();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
