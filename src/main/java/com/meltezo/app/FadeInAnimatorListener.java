/*
 * Ends the splash: when the activity's shared fadeAnimator finishes, hides the splash view and
 * reuses the same animator to fade the tab pager in over 250 ms on a linear curve, then sets
 * SlideInAnimator.enabled.
 */
package com.meltezo.app;

import android.animation.Animator;
import android.view.View;
import android.view.animation.LinearInterpolator;

class FadeInAnimatorListener implements Animator.AnimatorListener {
    final HomeActivity activity;

    FadeInAnimatorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The splash ends once: without this the tab fade below would end here again and restart
        // itself for ever.
        this.activity.fadeAnimator.removeListener(this);
        // GONE also frees the splash's layout space, not just its pixels.
        this.activity.splashView.setVisibility(View.GONE);
        this.activity.fadeAnimator.setTarget(this.activity.tabPager);
        this.activity.fadeAnimator.setPropertyName("alpha");
        // From 0 (invisible) to 1 (opaque), so the pager starts hidden as the splash disappears.
        this.activity.fadeAnimator.setFloatValues(0.0f, 1.0f);
        this.activity.fadeAnimator.setDuration(250);
        this.activity.fadeAnimator.setInterpolator(new LinearInterpolator());
        this.activity.fadeAnimator.start();
        // Set only after the splash has ended and the tab fade has started, so anything gated on
        // this flag waits for the splash.
        SlideInAnimator.enabled = true;
    }
}
