/*
 * A touch listener that gives the target view a press effect. On finger down it shrinks the view
 * to 90% on both axes; on release or cancel it grows the view back to full size. Each animation
 * lasts the given duration, and the X and Y animators run side by side.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

class PressScaleListener implements View.OnTouchListener {
    final ChatActivity activity;
    private final View view;
    private final double duration;

    PressScaleListener(ChatActivity activity, View view, double duration) {
        this.activity = activity;
        this.view = view;
        this.duration = duration;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Other actions, such as ACTION_MOVE, match no case and start no animation.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only an end value is given, so the animator starts from the view's current
                // scale. A release in the middle of a shrink grows the view back from wherever the
                // shrink had reached.
                ObjectAnimator scaleXAnimator = new ObjectAnimator();
                scaleXAnimator.setTarget(view);
                scaleXAnimator.setPropertyName("scaleX");
                scaleXAnimator.setFloatValues((float) 0.9);
                // duration is a double truncated to whole milliseconds, so 120.9 becomes 120.
                scaleXAnimator.setDuration((int) duration);
                scaleXAnimator.start();
                ObjectAnimator scaleYAnimator = new ObjectAnimator();
                scaleYAnimator.setTarget(view);
                scaleYAnimator.setPropertyName("scaleY");
                scaleYAnimator.setFloatValues((float) 0.9);
                scaleYAnimator.setDuration((int) duration);
                scaleYAnimator.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ObjectAnimator scaleXAnimator1 = new ObjectAnimator();
                scaleXAnimator1.setTarget(view);
                scaleXAnimator1.setPropertyName("scaleX");
                scaleXAnimator1.setFloatValues((float) 1.0);
                scaleXAnimator1.setDuration((int) duration);
                scaleXAnimator1.start();
                ObjectAnimator scaleYAnimator1 = new ObjectAnimator();
                scaleYAnimator1.setTarget(view);
                scaleYAnimator1.setPropertyName("scaleY");
                scaleYAnimator1.setFloatValues((float) 1.0);
                scaleYAnimator1.setDuration((int) duration);
                scaleYAnimator1.start();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
