/*
 * Opens another WebActivity in its own task and asks for it to sit beside the current window where
 * split screen is available. It then closes the drawer.
 */
package com.meltezo.app;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

class NewWindowClickListener implements View.OnClickListener {
	final WebActivity activity;

	NewWindowClickListener(final WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		// MULTIPLE_TASK together with NEW_TASK lets a further instance start even while one is
		// already running.
		Intent window = new Intent(activity, WebActivity.class).setFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		window.putExtra("url", "");
		activity.startActivity(window);
		activity.drawerLayout.closeDrawer(GravityCompat.START);
	}
}
