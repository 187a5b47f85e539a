/*
 * When an animation ends, starts two animations together on animatedView: a horizontal stretch and
 * a slide in from the left.
 */
package com.meltezo.app;

import android.animation.Animator;
import android.view.animation.LinearInterpolator;

class HomeScaleAnimatorListener implements Animator.AnimatorListener {
    final HomeActivity activity;
    HomeScaleAnimatorListener(final HomeActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.scaleAnimator.setTarget(activity.animatedView);
        activity.scaleAnimator.setPropertyName("scaleX");
        activity.scaleAnimator.setFloatValues(1.0f, 4.0f);
        activity.scaleAnimator.setDuration(500L);
        // Repeat mode 2 is ValueAnimator.REVERSE. With one repeat, scaleX goes from 1 to 4 and
        // back to 1, taking 2 x 500 = 1000 ms, the same time as the slide.
        activity.scaleAnimator.setRepeatMode(2);
        activity.scaleAnimator.setRepeatCount(1);
        activity.scaleAnimator.setInterpolator(new LinearInterpolator());
        activity.scaleAnimator.start();
        activity.slideInAnimator.setTarget(activity.animatedView);
        activity.slideInAnimator.setPropertyName("translationX");
        // Starting at minus the screen width places the view just past the left edge; on a
        // 1080-pixel screen, translationX runs from -1080 to 0.
        activity.slideInAnimator.setFloatValues(AppUtils.getScreenWidth(activity.getApplicationContext()) * -1, 0.0f);
        activity.slideInAnimator.setDuration(1000L);
        activity.slideInAnimator.setInterpolator(new LinearInterpolator());
        activity.slideInAnimator.start();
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
