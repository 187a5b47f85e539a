/*
 * Each time a GsigninActivity fade animation ends, this queues a LoginCheckTask on the activity's
 * timer to run 300 ms later. The other callbacks do nothing.
 */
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
        // Each finished pulse checks the sign-in state again (LoginCheckTask) after a short rest.
        activity.timer.schedule(new LoginCheckTask(activity), 300);
    }

    /**
     * Android calls onAnimationEnd after a cancel too, so cancelling the fade still queues the
     * check.
     */
    @Override
    public void onAnimationCancel(Animator animator) { }

    @Override
    public void onAnimationRepeat(Animator animator) { }
}
