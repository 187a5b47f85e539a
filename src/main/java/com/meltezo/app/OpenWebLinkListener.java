/*
 * Click handler that opens WebActivity with the given url as the "url" extra, then dismisses its
 * dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class OpenWebLinkListener implements View.OnClickListener {
	private final String url;
	private final AlertDialog dialog;
	final UngdungActivity activity;

	OpenWebLinkListener(UngdungActivity activity, String url, AlertDialog dialog) {
		this.activity = activity;
		this.url = url;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View p1) {
		// shareIntent is shared activity state: the class and url extra are overwritten here,
		// while other extras already on it are sent too.
		activity.shareIntent.setClass(activity.getApplicationContext(), WebActivity.class);
        activity.shareIntent.putExtra("url", url);
        activity.startActivity(activity.shareIntent);
        dialog.dismiss();
	}
}
