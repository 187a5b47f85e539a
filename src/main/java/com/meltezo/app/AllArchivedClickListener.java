/*
 * Handles a tap on AllActivity's archive entry: it lets the activity run beforeNavigate, points
 * its reused shareIntent at ArchivedActivity, starts it, then hides the archive layout.
 */
package com.meltezo.app;

import android.view.View;

class AllArchivedClickListener implements View.OnClickListener {
	final AllActivity activity;

	AllArchivedClickListener(AllActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.beforeNavigate();
		activity.shareIntent.setClass(activity.getApplicationContext(), ArchivedActivity.class);
		activity.startActivity(activity.shareIntent);
		activity.archiveLayout.setVisibility(View.GONE);
	}

}
