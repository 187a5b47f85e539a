/*
 * Touch listener that animates a target view's scaleX and scaleY to 0.9 on press and back to 1.0
 * on release or cancel, each over the given duration in milliseconds.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

// shrinks the target slightly while it is pressed
class TouchScaleListener implements View.OnTouchListener {
  /**
   * Animation length in milliseconds, cut to an int when applied; for example 120.7 becomes 120.
   */
  private final double duration;
  /**
   * View that is scaled, which need not be the view receiving the touches.
   */
  private final View target;
  final Activity activity;

  TouchScaleListener(Activity owner, View target, double duration) {
    this.activity = owner;
    this.target = target;
    this.duration = duration;
  }

  @Override
  public boolean onTouch(View view, MotionEvent e) {
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
      ObjectAnimator scaleDown = new ObjectAnimator();
      scaleDown.setTarget(target);
      scaleDown.setPropertyName("scaleX");
      // With a single value the animator starts from the property's current value, so a press
      // during a release animation scales from wherever the view is.
      scaleDown.setFloatValues(0.9f);
      scaleDown.setDuration((int) duration);
      scaleDown.start();
      scaleDown = new ObjectAnimator();
      scaleDown.setTarget(target);
      scaleDown.setPropertyName("scaleY");
      scaleDown.setFloatValues(0.9f);
      scaleDown.setDuration((int) duration);
      scaleDown.start();
      break;
      case MotionEvent.ACTION_UP:
      // Cancel is handled like release, so the view does not stay shrunk when the gesture is taken
      // away, such as by a scrolling parent.
      case MotionEvent.ACTION_CANCEL:
      ObjectAnimator scaleDownX = new ObjectAnimator();
      scaleDownX.setTarget(target);
      scaleDownX.setPropertyName("scaleX");
      scaleDownX.setFloatValues(1.0f);
      scaleDownX.setDuration((int) duration);
      scaleDownX.start();
      ObjectAnimator scaleDownY = new ObjectAnimator();
      scaleDownY.setTarget(target);
      scaleDownY.setPropertyName("scaleY");
      scaleDownY.setFloatValues(1.0f);
      scaleDownY.setDuration((int) duration);
      scaleDownY.start();
      break;
    }
    // Returning false leaves the event unconsumed, so the view's click handling still runs.
    return false;
  }
}
