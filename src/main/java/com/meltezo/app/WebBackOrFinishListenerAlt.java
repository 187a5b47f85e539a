/*
 * Goes back one page in the web view when history allows; with no earlier page, the activity is
 * finished instead.
 */
package com.meltezo.app;

import android.view.View;

class WebBackOrFinishListenerAlt implements View.OnClickListener {
	final WebActivity activity;

	WebBackOrFinishListenerAlt(final WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		}
		else {
			activity.finish();
		}
	}
}
