/*
 * Completes the step-0 transition: after verifyLayout has faded to 0, it is removed from layout
 * and introLayout is shown. The shared stepOutAnimator is retargeted to fade introLayout from 0 to
 * 1 over 200 ms.
 */
package com.meltezo.app;

import android.view.View;
import android.view.animation.LinearInterpolator;

class FlipFadeOutRunnable implements Runnable {

	final FlipFadeOutTask owner;
	FlipFadeOutRunnable(FlipFadeOutTask owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.activity.verifyLayout.setVisibility(View.GONE);
		owner.owner.activity.introLayout.setVisibility(View.VISIBLE);
		owner.owner.activity.stepOutAnimator.setTarget(owner.owner.activity.introLayout);
		owner.owner.activity.stepOutAnimator.setPropertyName("alpha");
		owner.owner.activity.stepOutAnimator.setFloatValues(0, 1);
		owner.owner.activity.stepOutAnimator.setDuration(200);
		owner.owner.activity.stepOutAnimator.setInterpolator(new LinearInterpolator());
		owner.owner.activity.stepOutAnimator.start();
	}
}
