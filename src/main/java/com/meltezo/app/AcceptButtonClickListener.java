package com.meltezo.app;

import android.view.View;

/**
 * Opens the privacy policy in TaiActivity, the light or dark page by the screen's look.
 */
class AcceptButtonClickListener implements View.OnClickListener {
	final ChondangnhapActivity activity;

	AcceptButtonClickListener(ChondangnhapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ThemeUtils.animateBounce(view);
		activity.launchIntent.setClass(activity.getApplicationContext(), TaiActivity.class);
		if (activity.settingsPrefs.getString("light", "").length() > 0) {
			activity.launchIntent.putExtra("url", "https://webview-host.example/webview/lpp.html");
		} else {
			activity.launchIntent.putExtra("url", "https://webview-host.example/webview/dpp.html");
		}
		activity.startActivity(activity.launchIntent);
	}
}
