package com.meltezo.app;

import android.view.View;

/**
 * Opens the terms of service in TaiActivity, the light or dark page by the screen's look;
 * AcceptButtonClickListener opens the privacy policy the same way.
 */
class TermsButtonClickListener implements View.OnClickListener {
	final ChondangnhapActivity activity;
	private final String page;

	TermsButtonClickListener(ChondangnhapActivity activity) {
		this(activity, "tos");
	}

	TermsButtonClickListener(ChondangnhapActivity activity, String page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		ThemeUtils.animateBounce(view);
		activity.launchIntent.setClass(activity.getApplicationContext(), TaiActivity.class);
		if (activity.settingsPrefs.getString("light", "").length() > 0) {
			activity.launchIntent.putExtra("url", "https://webview-host.example/webview/l" + page + ".html");
		} else {
			activity.launchIntent.putExtra("url", "https://webview-host.example/webview/d" + page + ".html");
		}
		activity.startActivity(activity.launchIntent);
	}
}
