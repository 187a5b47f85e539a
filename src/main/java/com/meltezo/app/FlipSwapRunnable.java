/*
 * Completes the backward transition: secondIntroLayout is removed from layout and introLayout
 * fades from 0 to 1 over 200 ms. The result is the screen state that currentStep 1 expects.
 */
package com.meltezo.app;

import android.view.View;
import android.view.animation.LinearInterpolator;

class FlipSwapRunnable implements Runnable {

	final FlipSwapTask owner;
	FlipSwapRunnable(FlipSwapTask owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.activity.introLayout.setVisibility(View.VISIBLE);
		owner.owner.activity.secondIntroLayout.setVisibility(View.GONE);
		owner.owner.activity.stepOutAnimator.setTarget(owner.owner.activity.introLayout);
		owner.owner.activity.stepOutAnimator.setPropertyName("alpha");
		owner.owner.activity.stepOutAnimator.setFloatValues(0, 1);
		owner.owner.activity.stepOutAnimator.setDuration(200);
		owner.owner.activity.stepOutAnimator.setInterpolator(new LinearInterpolator());
		owner.owner.activity.stepOutAnimator.start();
	}
}
