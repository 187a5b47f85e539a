/*
 * Gives press feedback by scaling a target view: a press animates scaleX and scaleY to 0.9, and a
 * release or cancel animates both back to 1.0, each over the given duration. It returns false in
 * every case, so the touch is not consumed and the view's own click handling still receives the
 * event.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

class ScaleTouchListener5 implements View.OnTouchListener {
    final HomeActivity activity;
    private final double duration;
    private final View target;

    ScaleTouchListener5(HomeActivity activity, View target, double duration) {
        this.activity = activity;
        this.target = target;
        this.duration = duration;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ObjectAnimator scaleAnimatorX;
        ObjectAnimator scaleAnimatorY;
        // A cancel restores the scale like an up; moves return early and start no animation.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scaleAnimatorX = new ObjectAnimator();
                scaleAnimatorX.setTarget(this.target);
                scaleAnimatorX.setPropertyName("scaleX");
                // With a single value, ObjectAnimator starts from the view's current scale, so a
                // quick release mid-shrink animates back from wherever the view is.
                scaleAnimatorX.setFloatValues(0.9f);
                // The double duration is truncated to int milliseconds; for example, 120.9 becomes
                // 120.
                scaleAnimatorX.setDuration((int) this.duration);
                scaleAnimatorX.start();
                scaleAnimatorY = new ObjectAnimator();
                scaleAnimatorY.setTarget(this.target);
                scaleAnimatorY.setPropertyName("scaleY");
                scaleAnimatorY.setFloatValues(0.9f);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                scaleAnimatorX = new ObjectAnimator();
                scaleAnimatorX.setTarget(this.target);
                scaleAnimatorX.setPropertyName("scaleX");
                scaleAnimatorX.setFloatValues(1.0f);
                scaleAnimatorX.setDuration((int) this.duration);
                scaleAnimatorX.start();
                scaleAnimatorY = new ObjectAnimator();
                scaleAnimatorY.setTarget(this.target);
                scaleAnimatorY.setPropertyName("scaleY");
                scaleAnimatorY.setFloatValues(1.0f);
                break;
            default:
                return false;
        }
        // Both branches leave scaleAnimatorY built but without a duration and not started; this
        // shared tail supplies both, while the X animator already started inside its branch.
        scaleAnimatorY.setDuration((int) this.duration);
        scaleAnimatorY.start();
        return false;
    }
}
