/*
 * Opens the stored url through an ACTION_VIEW intent, so the system picks the handler, then
 * dismisses the dialog the listener belongs to.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenLinkDialogListener implements android.view.View.OnClickListener {
	final ChitietActivity activity;
	private final String url;
	private final AlertDialog dialog;
	OpenLinkDialogListener(ChitietActivity activity, String inUrl, AlertDialog dialog) {
		this.activity = activity;
		url = inUrl;
		this.dialog = dialog;
	}

	
	@Override
	public void onClick(View v) {
		
		// The activity's shareIntent is shared with other listeners, so its action and data are
		// overwritten on every click.
		activity.shareIntent.setAction(Intent.ACTION_VIEW);
		activity.shareIntent.setData(Uri.parse(url));
		activity.startActivity(activity.shareIntent);
		dialog.dismiss();
		
	}
}
