/*
 * Click handler that finishes CvecActivity, returning to whatever screen lies beneath it.
 */
package com.meltezo.app;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final CvecActivity activity;

	FinishClickListener(CvecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
