/*
 * Gives the target view a press effect. Touch-down shrinks it to 90% on both axes, and release or
 * cancel animates it back to full size, each over the given duration.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.view.View;

class ScaleTouchListener3 implements android.view.View.OnTouchListener {
	final ChitietActivity activity;
	private final View target;
	private final double duration;
	/**
	 * The delay argument becomes the duration and is later cast to int milliseconds, so 150.9
	 * gives 150.
	 */
	ScaleTouchListener3(ChitietActivity activity, View target, double delay) {
		this.activity = activity;
		this.target = target;
		duration = delay;
	}

	
	@Override
	public boolean onTouch(View v, android.view.MotionEvent e) {
		int action = e.getAction();
		if (action == android.view.MotionEvent.ACTION_DOWN) {
			// Only an end value is set, so each animator reads its starting scale from the view
			// when it starts.
			ObjectAnimator scaleX = new ObjectAnimator();
			scaleX.setTarget(target);
			scaleX.setPropertyName("scaleX");
			scaleX.setFloatValues((float)0.9);
			scaleX.setDuration((int) duration);
			scaleX.start();
			ObjectAnimator scaleY = new ObjectAnimator();
			scaleY.setTarget(target);
			scaleY.setPropertyName("scaleY");
			scaleY.setFloatValues((float)0.9);
			scaleY.setDuration((int) duration);
			scaleY.start();
		} else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
			ObjectAnimator scaleX = new ObjectAnimator();
			scaleX.setTarget(target);
			scaleX.setPropertyName("scaleX");
			scaleX.setFloatValues((float)1);
			scaleX.setDuration((int) duration);
			scaleX.start();
			ObjectAnimator scaleY = new ObjectAnimator();
			scaleY.setTarget(target);
			scaleY.setPropertyName("scaleY");
			scaleY.setFloatValues((float)1);
			scaleY.setDuration((int) duration);
			scaleY.start();
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false;
	}
}
