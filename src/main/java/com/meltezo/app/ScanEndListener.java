package com.meltezo.app;

import android.animation.AnimatorListenerAdapter;

/**
 * Attached to fadeAnimatorCt, which is never started.
 */
class ScanEndListener extends AnimatorListenerAdapter {
	final CaidatActivity activity;

	ScanEndListener(CaidatActivity activity) {
		this.activity = activity;
	}
}
