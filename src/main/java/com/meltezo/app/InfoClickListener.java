/*
 * Shows the current page address in the activity's copy dialog, with a title picked by the
 * language setting, then closes the drawer.
 */
package com.meltezo.app;

import android.view.View;

import androidx.core.view.GravityCompat;

class InfoClickListener implements View.OnClickListener {
	final WebActivity activity;

	InfoClickListener(final WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		// Any "ngonngu" value containing "en" picks the English title; every other value,
		// including an unset one, gets the other title.
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			activity.showCopyDialog("Info", activity.webView.getUrl());
		}
		else {
			activity.showCopyDialog("Chi tiết", activity.webView.getUrl());
		}
		activity.drawerLayout.closeDrawer(GravityCompat.START);
	}
}
