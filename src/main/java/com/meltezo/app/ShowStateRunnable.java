/*
 * Finishes the failure path of AuthCallbackHandler once setupLayout has faded out. setupLayout is
 * removed, then secondIntroLayout and footerLayout each fade from 0 to 1 over 200 ms.
 */
package com.meltezo.app;

import android.view.View;
import android.view.animation.LinearInterpolator;

class ShowStateRunnable implements Runnable {

	final ShowStateTask owner;
	ShowStateRunnable(ShowStateTask owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.activity.setupLayout.setVisibility(View.GONE);
		owner.owner.activity.secondIntroLayout.setVisibility(View.VISIBLE);
		owner.owner.activity.stepOutAnimator.setTarget(owner.owner.activity.secondIntroLayout);
		owner.owner.activity.stepOutAnimator.setPropertyName("alpha");
		owner.owner.activity.stepOutAnimator.setFloatValues(0, 1);
		owner.owner.activity.stepOutAnimator.setDuration(200);
		owner.owner.activity.stepOutAnimator.setInterpolator(new LinearInterpolator());
		owner.owner.activity.stepOutAnimator.start();
		owner.owner.activity.footerLayout.setVisibility(View.VISIBLE);
		// A second animator is needed because each ObjectAnimator has a single target; using two
		// lets both fades run at the same time.
		owner.owner.activity.pageAnimator.setTarget(owner.owner.activity.footerLayout);
		owner.owner.activity.pageAnimator.setPropertyName("alpha");
		owner.owner.activity.pageAnimator.setFloatValues(0, 1);
		owner.owner.activity.pageAnimator.setDuration(200);
		owner.owner.activity.pageAnimator.setInterpolator(new LinearInterpolator());
		owner.owner.activity.pageAnimator.start();
	}
}
