package com.meltezo.app;

import android.animation.Animator;

/**
 * When the content has slid out, hands over to MainActivity, which routes to the next screen.
 */
class SlideAnimatorListener implements Animator.AnimatorListener {
	final WelcomeActivity activity;

	SlideAnimatorListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		activity.intent.setClass(activity.getApplicationContext(), MainActivity.class);
		activity.startActivity(activity.intent);
		activity.finish();
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
