/*
 * Animator listener for GsigninActivity with all four callbacks empty, so an animation it is
 * attached to runs with no follow-up at start, end, cancel or repeat.
 */
package com.meltezo.app;

import android.animation.Animator;

class GsigninSlideAnimatorListener implements Animator.AnimatorListener {
    final GsigninActivity activity;

    GsigninSlideAnimatorListener(GsigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) { }

    @Override
    public void onAnimationEnd(Animator animator) { }

    @Override
    public void onAnimationCancel(Animator animator) { }

    @Override
    public void onAnimationRepeat(Animator animator) { }
}
