/*
 * Gives a view a press effect. On touch down it shrinks the target to 90% on both axes, and on
 * release or cancel it grows the target back to full size, each over the given duration.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ScaleTouchListener4 implements View.OnTouchListener {
    final Activity activity;
    private final View target;
    private final double duration;

    ScaleTouchListener4(Activity activity, View target, double duration) {
        this.activity = activity;
        this.target = target;
        this.duration = duration;
    }

    @SuppressLint({"Recycle", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View _view, MotionEvent _event) {
        // Move events and other actions fall through without any change.
        switch (_event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // With a single float value, ObjectAnimator animates from the property's current
                // value. A release during the shrink therefore grows back from the partial scale.
                ObjectAnimator animatorX = new ObjectAnimator();
                animatorX.setTarget(target);
                animatorX.setPropertyName("scaleX");
                animatorX.setFloatValues(0.9f);
                // The duration is truncated to whole milliseconds; for example, 150.9 becomes 150.
                animatorX.setDuration((int) duration);
                animatorX.start();
                ObjectAnimator animatorY = new ObjectAnimator();
                animatorY.setTarget(target);
                animatorY.setPropertyName("scaleY");
                animatorY.setFloatValues(0.9f);
                animatorY.setDuration((int) duration);
                animatorY.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ObjectAnimator animatorX1 = new ObjectAnimator();
                animatorX1.setTarget(target);
                animatorX1.setPropertyName("scaleX");
                animatorX1.setFloatValues(1f);
                animatorX1.setDuration((int) duration);
                animatorX1.start();
                ObjectAnimator animatorY1 = new ObjectAnimator();
                animatorY1.setTarget(target);
                animatorY1.setPropertyName("scaleY");
                animatorY1.setFloatValues(1f);
                animatorY1.setDuration((int) duration);
                animatorY1.start();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
