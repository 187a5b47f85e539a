/*
 * Handles the failure and success outcomes of a request made by the setup screen. Failure advances
 * the step and fades setupLayout out before ShowStateTask reveals secondIntroLayout. Success opens
 * the sign-in screen and later resets the layouts through DelayedResultTask.
 */
package com.meltezo.app;

import android.view.animation.LinearInterpolator;

import java.util.HashMap;

class AuthCallbackHandler implements ResponseCallback {
    final SetupwActivity activity;
    AuthCallbackHandler(SetupwActivity activity) { this.activity = activity; }
    @Override
	public void onError(String _param1, String _param2) {
		activity.shouldOpenSignIn = false;
		activity.isLoaded = true;
		// From step 1 this gives 2, which ViewFlipClickListener handles as its backward case.
		activity.currentStep++;
		activity.stepOutAnimator.setTarget(activity.setupLayout);
		activity.stepOutAnimator.setPropertyName("alpha");
		activity.stepOutAnimator.setFloatValues(1, 0);
		activity.stepOutAnimator.setDuration(200);
		activity.stepOutAnimator.setInterpolator(new LinearInterpolator());
		activity.stepOutAnimator.start();
		activity.pendingTask = new ShowStateTask(this);
		// The 200 ms delay equals the fade length, so the swap waits until setupLayout is
		// invisible.
		activity.timer.schedule(activity.pendingTask, 200);
		activity.applyTheme();
	}
	
	@Override
	public void onSuccess(String _param1, String _param2, HashMap<String, Object> _param3) {
		activity.shouldOpenSignIn = true;
		activity.shouldOpenSignIn = false;
		activity.isLoaded = true;
		activity.signInIntent.setClass(activity.getApplicationContext(), GsigninActivity.class);
		activity.startActivity(activity.signInIntent);
		activity.currentStep = 1;
		activity.pendingTask = new DelayedResultTask(this);
		activity.timer.schedule(activity.pendingTask, 500);
	}
}
