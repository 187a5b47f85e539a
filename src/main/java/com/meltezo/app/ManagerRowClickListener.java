/*
 * Handles a click in CaidatActivity by launching the system screen for this app's notification
 * settings, using the activity's own package name.
 */
package com.meltezo.app;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class ManagerRowClickListener implements View.OnClickListener {
	final CaidatActivity activity;

	ManagerRowClickListener(CaidatActivity activity) {
		this.activity = activity;
	}

	/**
	 * Opens the system page where the app's notifications are managed.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
		// The settings screen reads this extra to decide which app's notifications to show.
		intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
		// If no activity on the device handles this intent, startActivity throws
		// ActivityNotFoundException.
		activity.startActivity(intent);
	}
}
