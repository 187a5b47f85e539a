/*
 * Chains the settings screen's entrance animations. When the animation this listener watches ends,
 * it reuses the activity's fadeAnimator to fade scrollView in, and starts rotationAnimator
 * spinning backIcon.
 */
package com.meltezo.app;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

class FadeEndListener implements Animator.AnimatorListener {
    final CaidatActivity activity;

    FadeEndListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * After the first animation ends, scrollView becomes visible and its alpha goes from 0 to 1 over
     * 500 ms.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // fadeAnimator is started again below: without this it would end and restart for ever.
        animation.removeListener(this);
        // The view is made visible before the fade starts, so the alpha change from 0 can be seen.
        this.activity.scrollView.setVisibility(View.VISIBLE);
        this.activity.fadeAnimator.setTarget(this.activity.scrollView);
        this.activity.fadeAnimator.setPropertyName("alpha");
        this.activity.fadeAnimator.setFloatValues(0, 1);
        this.activity.fadeAnimator.setDuration(500);
        this.activity.fadeAnimator.setInterpolator(new LinearInterpolator());
        this.activity.fadeAnimator.start();
        // repeatCount 3 gives four runs in all: four full turns of 1000 ms each, so the spin lasts
        // 4 s.
        this.activity.rotationAnimator.setTarget(this.activity.backIcon);
        this.activity.rotationAnimator.setPropertyName("rotation");
        this.activity.rotationAnimator.setFloatValues(0, 360);
        this.activity.rotationAnimator.setDuration(1000);
        this.activity.rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        this.activity.rotationAnimator.setRepeatCount(3);
        this.activity.rotationAnimator.setInterpolator(new LinearInterpolator());
        this.activity.rotationAnimator.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
