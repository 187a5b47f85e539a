/*
 * Gives a view pressed-state feedback. On touch down the target shrinks to 0.9 on both axes, and
 * on release or cancel it returns to 1.0. Each axis has its own ObjectAnimator, and the two are
 * started back to back so both run together.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

class ScaleTouchListener6 implements View.OnTouchListener {
    final InstallappActivity activity;
    private final View target;
    private final double duration;

    ScaleTouchListener6(InstallappActivity installappActivity, View view, double d) {
        this.activity = installappActivity;
        this.target = view;
        this.duration = d;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only end values are set, so each animator starts from the current scale; an early
        // release reverses from wherever the shrink reached.
        ObjectAnimator animator = new ObjectAnimator();
        animator.setTarget(this.target);
        // ACTION_DOWN shrinks to 0.9; ACTION_UP and ACTION_CANCEL restore 1.0; other actions
        // animate nothing.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            if (motionEvent.getAction() != MotionEvent.ACTION_UP && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
                return false;
            }
            animator.setPropertyName("scaleX");
            animator.setFloatValues(1.0f);
            // The double duration is truncated to whole milliseconds, so 150.9 becomes 150.
            animator.setDuration((int) duration);
            animator.start();
            animator = new ObjectAnimator();
            animator.setTarget(this.target);
            animator.setPropertyName("scaleY");
            animator.setFloatValues(1.0f);
        } else {
            animator.setPropertyName("scaleX");
            animator.setFloatValues(0.9f);
            animator.setDuration((int) duration);
            animator.start();
            animator = new ObjectAnimator();
            animator.setTarget(this.target);
            animator.setPropertyName("scaleY");
            animator.setFloatValues(0.9f);
        }
        animator.setDuration((int) duration);
        animator.start();
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
