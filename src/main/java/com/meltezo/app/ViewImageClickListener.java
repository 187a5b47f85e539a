/*
 * Opens XemanhActivity through the shared pickIntent, passing this activity's own "anh" launch
 * extra as "url" plus empty "cua" and "nodown" extras.
 */
package com.meltezo.app;

import android.view.View;

class ViewImageClickListener implements View.OnClickListener {
	final UngdungActivity activity;

	ViewImageClickListener(UngdungActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.pickIntent.setClass(activity.getApplicationContext(), XemanhActivity.class);
        // If the activity was launched without "anh", the "url" extra is put as null.
        activity.pickIntent.putExtra("url", activity.getIntent().getStringExtra("anh"));
        activity.pickIntent.putExtra("cua", "");
        activity.pickIntent.putExtra("nodown", "");
        activity.startActivity(activity.pickIntent);
	}
}
