/*
 * Loads the page stored under the "homeweb" setting into the web view, then closes the navigation
 * drawer.
 */
package com.meltezo.app;

import android.view.View;

import androidx.core.view.GravityCompat;

class HomeClickListener implements View.OnClickListener {
	final WebActivity activity;

	HomeClickListener(final WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		// A missing setting reads as the default "", so an unset value and a blank value both fall
		// back to the built-in page.
		if (activity.settingsPrefs.getString("homeweb", "").length() == 0) {
			activity.webView.loadUrl("https://www.google.com/");
		}
		else {
			activity.webView.loadUrl(activity.settingsPrefs.getString("homeweb", ""));
		}
		activity.drawerLayout.closeDrawer(GravityCompat.START);
	}
}
