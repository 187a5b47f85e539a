/*
 * Shows the stored url inside WebActivity by reusing the activity's webIntent with a "url" extra,
 * then dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class OpenWebDialogListener implements View.OnClickListener {
	final ChitietActivity activity;
	private final String url;
	private final AlertDialog dialog;
	OpenWebDialogListener(ChitietActivity activity, String inUrl, AlertDialog dialog) {
		this.activity = activity;
		url = inUrl;
		this.dialog = dialog;
	}

	
	@Override
	public void onClick(View v) {
		
		// Because webIntent is shared, extras set by earlier callers stay on it, but "url" is
		// replaced on each click.
		activity.webIntent.setClass(activity.getApplicationContext(), WebActivity.class);
		activity.webIntent.putExtra("url", url);
		activity.startActivity(activity.webIntent);
		dialog.dismiss();
		
	}
}
