package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks the target view to 90% on press and restores full size on release, animating both axes.
 */
class ScaleTouchListener implements View.OnTouchListener {
    final TraloitudongActivity activity;
    private final View view;
    private final double duration;

    ScaleTouchListener(TraloitudongActivity activity, View view, double duration) {
        this.activity = activity;
        this.view = view;
        this.duration = duration;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ObjectAnimator scaleXAnimator;
        ObjectAnimator scaleYAnimator;
        // ACTION_CANCEL restores the scale like ACTION_UP. Every other action returns early without
        // animating.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            scaleXAnimator = new ObjectAnimator();
            scaleXAnimator.setTarget(this.view);
            scaleXAnimator.setPropertyName("scaleX");
            scaleXAnimator.setFloatValues(0.9f);
            // The duration is cast to int, so fractional milliseconds are dropped. For example,
            // 150.9 becomes 150.
            scaleXAnimator.setDuration((int) this.duration);
            scaleXAnimator.start();
            scaleYAnimator = new ObjectAnimator();
            scaleYAnimator.setTarget(this.view);
            scaleYAnimator.setPropertyName("scaleY");
            scaleYAnimator.setFloatValues(0.9f);
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            ObjectAnimator scaleXAnimator2 = new ObjectAnimator();
            scaleXAnimator2.setTarget(this.view);
            scaleXAnimator2.setPropertyName("scaleX");
            scaleXAnimator2.setFloatValues(1.0f);
            scaleXAnimator2.setDuration((int) this.duration);
            scaleXAnimator2.start();
            scaleYAnimator = new ObjectAnimator();
            scaleYAnimator.setTarget(this.view);
            scaleYAnimator.setPropertyName("scaleY");
            scaleYAnimator.setFloatValues(1.0f);
        }
        // Shared tail: the Y animator built in either branch gets its duration and starts here.
        scaleYAnimator.setDuration((int) this.duration);
        scaleYAnimator.start();
        // Returning false leaves the event unconsumed, so click handling still runs.
        return false;
    }
}
