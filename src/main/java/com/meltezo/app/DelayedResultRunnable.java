/*
 * Runs on the UI thread after a successful setup request and returns the screen to the intro
 * state, where only introLayout and footerLayout are visible. Every alpha is restored to 1, so
 * later fades start from fully opaque views.
 */
package com.meltezo.app;

import android.view.View;

class DelayedResultRunnable implements Runnable {

	final DelayedResultTask owner;
	DelayedResultRunnable(DelayedResultTask owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.activity.verifyLayout.setVisibility(View.GONE);
		owner.owner.activity.introLayout.setVisibility(View.VISIBLE);
		owner.owner.activity.setupLayout.setVisibility(View.GONE);
		owner.owner.activity.secondIntroLayout.setVisibility(View.GONE);
		owner.owner.activity.footerLayout.setVisibility(View.VISIBLE);
		owner.owner.activity.verifyLayout.setAlpha((float)1);
		owner.owner.activity.introLayout.setAlpha((float)1);
		owner.owner.activity.setupLayout.setAlpha((float)1);
		owner.owner.activity.secondIntroLayout.setAlpha((float)1);
		owner.owner.activity.continueContainer.setAlpha((float)1);
	}
}
