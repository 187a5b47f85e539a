/*
 * Passes the click to the activity's own back handling, the same method the system back key calls.
 */
package com.meltezo.app;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {
	final WebActivity activity;

	WebBackClickListener(final WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
