package com.meltezo.app;

import android.view.View;

/**
 * Slides the content out to the left; SlideAnimatorListener moves on when it ends.
 */
class ContinueClick implements View.OnClickListener {
	final WelcomeActivity activity;

	ContinueClick(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.slideAnimator.setTarget(activity.contentLayout);
		activity.slideAnimator.setPropertyName("translationX");
		activity.slideAnimator.setFloatValues(0, AppUtils.getScreenWidth(activity.getApplicationContext()) * -1);
		activity.slideAnimator.setDuration(300);
		activity.slideAnimator.start();
	}
}
