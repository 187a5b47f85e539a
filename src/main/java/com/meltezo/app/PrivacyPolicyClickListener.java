/*
 * Bounces continueButtonLayout, then opens TaiActivity with a page address in the url extra. The
 * choice between the two pages depends only on whether the giaodien setting holds any text: an
 * empty or absent value selects the second page.
 */
package com.meltezo.app;

import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final SetupwActivity activity;
    PrivacyPolicyClickListener(SetupwActivity activity) { this.activity = activity; }
    @Override
	public void onClick(View _view) {
		ThemeUtils.animateBounce(activity.continueButtonLayout);
		activity.signInIntent.setClass(activity.getApplicationContext(), TaiActivity.class);
		if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
			activity.signInIntent.putExtra("url", "https://webview-host.example/webview/lpp.html");
		} else {
			activity.signInIntent.putExtra("url", "https://webview-host.example/webview/dpp.html");
		}
		activity.startActivity(activity.signInIntent);
	}
}
