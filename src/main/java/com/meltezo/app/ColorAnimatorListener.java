/*
 * Animator listener for a WelcomeActivity animation that acts only at the end, applying the theme
 * colours; the start, cancel and repeat callbacks are empty.
 */
package com.meltezo.app;

import android.animation.Animator;

/**
 * Repaints the screen in the look AccentClick chose.
 */
class ColorAnimatorListener implements Animator.AnimatorListener {
	final WelcomeActivity activity;

	ColorAnimatorListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
		// still repaints.
		activity.applyThemeColors();
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
