package com.meltezo.app;

import android.animation.Animator;

/**
 * Once the panels have slid out to the left, the Owner / Guest dialog shows.
 */
class MiddleSlideLeftListener implements Animator.AnimatorListener {
	final ChondangnhapActivity activity;

	MiddleSlideLeftListener(ChondangnhapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		activity.showUserDialog();
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
