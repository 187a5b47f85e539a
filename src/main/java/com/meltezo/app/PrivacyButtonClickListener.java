package com.meltezo.app;

import android.view.View;

/**
 * "Accept and continue": the panels slide out to the left, then MiddleSlideLeftListener asks who
 * is signing in.
 */
class PrivacyButtonClickListener implements View.OnClickListener {
	final ChondangnhapActivity activity;

	PrivacyButtonClickListener(ChondangnhapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.slideOutLeft();
	}
}
