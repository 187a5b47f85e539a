package com.meltezo.app;

import android.animation.Animator;

class GsigninFadeAnimatorListener implements Animator.AnimatorListener {
    final GsigninActivity activity;

    GsigninFadeAnimatorListener(GsigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) { }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Each finished pulse checks the sign-in state again, until the screen is left.
        if (!activity.isFinishing()) {
            activity.startFadeIn();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) { }

    @Override
    public void onAnimationRepeat(Animator animator) { }
}
