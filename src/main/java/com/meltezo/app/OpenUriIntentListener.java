/*
 * Click handler that opens url with an ACTION_VIEW intent and then dismisses the dialog it was
 * built with.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.content.Intent;

class OpenUriIntentListener implements View.OnClickListener {
	private final String url;
	private final AlertDialog dialog;
	final UngdungActivity activity;

	OpenUriIntentListener(UngdungActivity activity, String url, AlertDialog dialog) {
		this.activity = activity;
		this.url = url;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// viewIntent is shared activity state: action and data are overwritten on each click,
		// while any extras or component already on it stay.
		activity.viewIntent.setAction(Intent.ACTION_VIEW);
        activity.viewIntent.setData(Uri.parse(url));
        // If no app can handle the uri, startActivity throws and the dismiss below is not reached.
        activity.startActivity(activity.viewIntent);
        dialog.dismiss();
	}
}
