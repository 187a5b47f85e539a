package com.meltezo.app;

import android.view.View;

/**
 * Opens the terms of service in TaiActivity, the light or dark page by the screen's look.
 */
class TermsButtonClickListener implements View.OnClickListener {
	final ChondangnhapActivity activity;

	TermsButtonClickListener(ChondangnhapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ThemeUtils.animateBounce(view);
		activity.launchIntent.setClass(activity.getApplicationContext(), TaiActivity.class);
		if (activity.settingsPrefs.getString("light", "").length() > 0) {
			activity.launchIntent.putExtra("url", "https://webview-host.example/webview/ltos.html");
		} else {
			activity.launchIntent.putExtra("url", "https://webview-host.example/webview/dtos.html");
		}
		activity.startActivity(activity.launchIntent);
	}
}
