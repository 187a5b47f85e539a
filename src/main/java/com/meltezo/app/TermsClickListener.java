/*
 * Bounces optionRightCard, then opens TaiActivity with one of two page addresses in the url extra:
 * the first when the giaodien setting holds any text, the second when it is missing or empty.
 */
package com.meltezo.app;

import android.view.View;

class TermsClickListener implements View.OnClickListener {
    final SetupwActivity activity;
    TermsClickListener(SetupwActivity activity) { this.activity = activity; }
    @Override
	public void onClick(View _view) {
		ThemeUtils.animateBounce(activity.optionRightCard);
		activity.signInIntent.setClass(activity.getApplicationContext(), TaiActivity.class);
		if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
			activity.signInIntent.putExtra("url", "https://webview-host.example/webview/ltos.html");
		} else {
			activity.signInIntent.putExtra("url", "https://webview-host.example/webview/dtos.html");
		}
		activity.startActivity(activity.signInIntent);
	}
}
