/*
 * Touch listener that shrinks target to 90% scale on press and animates it back to full size on
 * release or cancel, each over duration milliseconds.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

class PressScaleTouchListener implements View.OnTouchListener {
	final UngdungActivity activity;
	/**
	 * Held as a double but truncated when applied, e.g. 150.9 becomes 150 ms.
	 */
	private final double duration;
	private final View target;

	PressScaleTouchListener(UngdungActivity activity, View target, double timer) {
		this.activity = activity;
		this.target = target;
		duration = timer;
	}

	@Override
	public boolean onTouch(View p1, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// X and Y get separate animators started together; with a single value each starts
				// from the view's current scale, so a quick release grows back from wherever the
				// shrink had reached.
				ObjectAnimator scalex = new ObjectAnimator();
				scalex.setTarget(target);
				scalex.setPropertyName("scaleX");
				scalex.setFloatValues((float)0.9);
				scalex.setDuration((int)duration);
				scalex.start();

				ObjectAnimator scaley = new ObjectAnimator();
				scaley.setTarget(target);
				scaley.setPropertyName("scaleY");
				scaley.setFloatValues((float)0.9);
				scaley.setDuration((int)duration);
				scaley.start();
				break;
			// UP and CANCEL share the restore, so a gesture taken over by a parent still returns
			// the target to scale 1.
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				ObjectAnimator scalex1 = new ObjectAnimator();
				scalex1.setTarget(target);
				scalex1.setPropertyName("scaleX");
				scalex1.setFloatValues((float)1);
				scalex1.setDuration((int)duration);
				scalex1.start();

				ObjectAnimator scaley1 = new ObjectAnimator();
				scaley1.setTarget(target);
				scaley1.setPropertyName("scaleY");
				scaley1.setFloatValues((float)1);
				scaley1.setDuration((int)duration);
				scaley1.start();
				break;
		}
		// Returning false leaves the event unconsumed, so p1's own click and press handling still
		// runs.
		return false;
	}
}
