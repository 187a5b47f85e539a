/*
 * Click handler that finishes the UngdungActivity it was built with, closing that screen.
 */
package com.meltezo.app;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
	final UngdungActivity activity;

	FinishOnClickListener(UngdungActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
