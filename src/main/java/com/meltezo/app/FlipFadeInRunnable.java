/*
 * Second half of the step-1 transition: once introLayout has faded out, it is swapped for
 * setupLayout, which fades in over 200 ms. footerLayout becomes INVISIBLE rather than GONE, so it
 * keeps its space and the layout does not shift.
 */
package com.meltezo.app;

import android.view.View;
import android.view.animation.LinearInterpolator;

class FlipFadeInRunnable implements Runnable {

	final FlipFadeInTask owner;
	FlipFadeInRunnable(FlipFadeInTask owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.activity.introLayout.setVisibility(View.GONE);
		owner.owner.activity.setupLayout.setVisibility(View.VISIBLE);
		owner.owner.activity.footerLayout.setVisibility(View.INVISIBLE);
		owner.owner.activity.stepOutAnimator.setTarget(owner.owner.activity.setupLayout);
		owner.owner.activity.stepOutAnimator.setPropertyName("alpha");
		owner.owner.activity.stepOutAnimator.setFloatValues(0, 1);
		owner.owner.activity.stepOutAnimator.setDuration(200);
		owner.owner.activity.stepOutAnimator.setInterpolator(new LinearInterpolator());
		owner.owner.activity.stepOutAnimator.start();
	}
}
