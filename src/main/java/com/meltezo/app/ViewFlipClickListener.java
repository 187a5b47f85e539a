/*
 * Drives the setup screen's forward and back steps from one button, with currentStep as the state.
 * Each step fades the current layout out with stepOutAnimator over 200 ms. A timer task scheduled
 * for the same 200 ms then swaps the layouts on the UI thread and fades the next one in. Step 0
 * goes from verifyLayout to introLayout, step 1 goes from introLayout to setupLayout and sends a
 * network request, and any other step returns from secondIntroLayout to introLayout.
 */
package com.meltezo.app;

import android.view.View;
import android.view.animation.LinearInterpolator;

class ViewFlipClickListener implements View.OnClickListener {
    final SetupwActivity activity;
    ViewFlipClickListener(SetupwActivity activity) { this.activity = activity; }
    @Override
	public void onClick(View _view) {
		ThemeUtils.animateBounce(activity.continueContainer);
		// Taps during a fade are ignored, so a new transition does not start mid-fade; the bounce
		// above still plays.
		if (activity.stepOutAnimator.isRunning() || activity.fadeInAnimator.isRunning()) {
			return;
		}
		if (activity.currentStep == 0) {
			activity.currentStep++;
			activity.stepOutAnimator.setTarget(activity.verifyLayout);
			activity.stepOutAnimator.setPropertyName("alpha");
			activity.stepOutAnimator.setFloatValues(1, 0);
			activity.stepOutAnimator.setDuration(200);
			activity.stepOutAnimator.setInterpolator(new LinearInterpolator());
			activity.stepOutAnimator.start();
			activity.pendingTask = new FlipFadeOutTask(this);
			activity.timer.schedule(activity.pendingTask, 200);
		} else {
			if (activity.currentStep == 1) {
				activity.pageAnimator.setTarget(activity.footerLayout);
				activity.pageAnimator.setPropertyName("alpha");
				activity.pageAnimator.setFloatValues(1, 0);
				activity.pageAnimator.setDuration(200);
				activity.pageAnimator.setInterpolator(new LinearInterpolator());
				activity.pageAnimator.start();
				activity.stepOutAnimator.setTarget(activity.introLayout);
				activity.stepOutAnimator.setPropertyName("alpha");
				activity.stepOutAnimator.setFloatValues(1, 0);
				activity.stepOutAnimator.setDuration(200);
				activity.stepOutAnimator.setInterpolator(new LinearInterpolator());
				activity.stepOutAnimator.start();
				activity.pendingTask = new FlipFadeInTask(this);
				activity.timer.schedule(activity.pendingTask, 200);
				// Connectivity probe; the result decides the next setup step
				activity.requestParams.send("GET", "https://www.google.com/", "net", activity.responseCallback);
			} else {
				// This branch is reached for any value other than 0 or 1, such as 2 as set by
				// AuthCallbackHandler.onError. Decrementing 2 to 1 makes the next tap take the
				// step-1 path again.
				activity.currentStep--;
				activity.stepOutAnimator.setTarget(activity.secondIntroLayout);
				activity.stepOutAnimator.setPropertyName("alpha");
				activity.stepOutAnimator.setFloatValues(1, 0);
				activity.stepOutAnimator.setDuration(200);
				activity.stepOutAnimator.setInterpolator(new LinearInterpolator());
				activity.stepOutAnimator.start();
				activity.pendingTask = new FlipSwapTask(this);
				activity.timer.schedule(activity.pendingTask, 200);
			}
		}
	}
}
