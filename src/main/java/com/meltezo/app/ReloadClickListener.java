/*
 * Reloads by loading the web view's current address again, then closes the start-side navigation
 * drawer.
 */
package com.meltezo.app;

import android.view.View;

import androidx.core.view.GravityCompat;

class ReloadClickListener implements View.OnClickListener {
	final WebActivity activity;

	ReloadClickListener(final WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity.webView.loadUrl(activity.webView.getUrl());
		activity.drawerLayout.closeDrawer(GravityCompat.START);
	}
}
