/*
 * Updates the browser screen from the outcome of a web helper request: success clears isLoading
 * and shows the web view, the menu layout and the bookmark layout.
 */
package com.meltezo.app;

import android.view.View;

import java.util.HashMap;

class WebLoadCallback implements ResponseCallback {
	final WebActivity activity;

	WebLoadCallback(final WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String _responseTag, String _response, HashMap<String, Object> _responseHeaders) {
		activity.isLoading = false;
		activity.menuItemLayout.setVisibility(View.VISIBLE);
		activity.bookmarkLayout.setVisibility(View.VISIBLE);
		activity.webView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onError(String _responseTag, String _message) {
		// On failure, both text views show the disconnected message and the web view is hidden on
		// black, while the menu and bookmark layouts stay visible.
		activity.scrollOffset = 1;
		activity.isLoading = true;
		activity.closeText.setText("net::ERR_INTERNET_DISCONNECTED");
		activity.urlText.setText("net::ERR_INTERNET_DISCONNECTED");
		activity.webView.setVisibility(View.GONE);
		activity.menuItemLayout.setVisibility(View.VISIBLE);
		activity.bookmarkLayout.setVisibility(View.VISIBLE);
		activity.webView.setBackgroundColor(0xFF000000);
	}
}
