package com.meltezo.app;

import android.animation.Animator;

/**
 * Once the panels have slid out to the right (Back), the screen closes.
 */
class MiddleSlideOutListener implements Animator.AnimatorListener {
	final ChondangnhapActivity activity;

	MiddleSlideOutListener(ChondangnhapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		activity.finish();
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
