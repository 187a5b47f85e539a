/*
 * Click listener for a ChondangnhapActivity dialog button that closes the dialog and opens
 * DnandanhActivity instead of the chooser.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * Guest: signs in anonymously (DnandanhActivity).
 */
class DialogSignInButtonClickListener implements View.OnClickListener {
	final ChondangnhapActivity activity;
	final AlertDialog dialog;

	DialogSignInButtonClickListener(ChondangnhapActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// The dialog is dismissed before the activity finishes, so its window is not left attached
		// to a finished activity.
		dialog.dismiss();
		// Shares launchIntent with the other dialog button; only the class is set here, so extras
		// put on it earlier travel too.
		activity.launchIntent.setClass(activity.getApplicationContext(), DnandanhActivity.class);
		activity.startActivity(activity.launchIntent);
		activity.finish();
	}
}
