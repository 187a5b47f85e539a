/*
 * Moves the web view one page forward when its history allows, then closes the start-side drawer
 * whether or not it moved.
 */
package com.meltezo.app;

import android.view.View;

import androidx.core.view.GravityCompat;

class GoForwardClickListener implements View.OnClickListener {
	final WebActivity activity;

	GoForwardClickListener(final WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		if (activity.webView.canGoForward()) {
			activity.webView.goForward();
		}
		activity.drawerLayout.closeDrawer(GravityCompat.START);
	}
}
