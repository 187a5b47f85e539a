/*
 * Sends a GET for a fixed address through the activity's web helper, tagged "net", with the
 * activity's client helper receiving the result.
 */
package com.meltezo.app;

import android.view.View;

class OpenGoogleClickListener implements View.OnClickListener {
	final WebActivity activity;

	OpenGoogleClickListener(final WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity.webHelper.send("GET", "https://www.google.com/", "net", activity.clientHelper);
	}
}
