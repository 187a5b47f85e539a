/*
 * Animation listener for CapnhatActivity that swaps buttonRowLayout for actionLayout as soon as
 * the animation it is attached to starts. The same start callback reconfigures and runs
 * fadeOutAnimator on actionLayout; the other callbacks do nothing.
 */
package com.meltezo.app;

import android.animation.Animator;
import android.view.View;
import android.view.animation.LinearInterpolator;

class UpdateFadeInListener implements Animator.AnimatorListener {

    final CapnhatActivity activity;

    UpdateFadeInListener(CapnhatActivity activity) {
        this.activity = activity;
    }

    public void onAnimationStart(Animator animation) {
        this.activity.buttonRowLayout.setVisibility(View.GONE);
        this.activity.actionLayout.setVisibility(View.VISIBLE);
        // Target, property, values, duration and interpolator are all set on each start, replacing
        // any earlier setup of fadeOutAnimator.
        this.activity.fadeOutAnimator.setTarget(this.activity.actionLayout);
        this.activity.fadeOutAnimator.setPropertyName("alpha");
        // Alpha runs 0 to 1, so actionLayout starts fully transparent and is fully shown after 200
        // ms at a constant rate.
        this.activity.fadeOutAnimator.setFloatValues(new float[]{0.0f, 1.0f});
        this.activity.fadeOutAnimator.setDuration(200);
        this.activity.fadeOutAnimator.setInterpolator(new LinearInterpolator());
        this.activity.fadeOutAnimator.start();
    }

    public void onAnimationEnd(Animator animation) {
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
