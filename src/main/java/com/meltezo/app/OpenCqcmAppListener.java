/*
 * Bounces the create button, then tries to start a download screen in another installed app,
 * passing the "cqcm" intent extra as "url". If that start throws, the shared intent opens a store
 * page instead.
 */
package com.meltezo.app;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenCqcmAppListener implements View.OnClickListener {
	final ChitietActivity activity;
	OpenCqcmAppListener(ChitietActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		
		ThemeUtils.animateBounce(activity.openCreateButton);
		// startActivity throws ActivityNotFoundException when the named component is not
		// installed, and that sends control to the catch.
		try {
			Intent launchIntent = new Intent();
			launchIntent.setComponent(new ComponentName("com.example.cqcm.app", "com.example.cqcm.app.DownloadActivity"));
			launchIntent.putExtra("url", activity.getIntent().getStringExtra("cqcm"));
			activity.startActivity(launchIntent);
		} catch (Exception e) {
			activity.shareIntent.setAction(Intent.ACTION_VIEW);
			activity.shareIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.cqcm.app"));
			activity.startActivity(activity.shareIntent);
		}
	}
}
