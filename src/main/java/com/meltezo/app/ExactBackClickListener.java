/*
 * A click handler that calls finish() on ExactsearchActivity and closes that screen.
 */
package com.meltezo.app;

import android.view.View;

class ExactBackClickListener implements View.OnClickListener {

	final ExactsearchActivity activity;

	ExactBackClickListener(ExactsearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.finish();
	}
}
