/*
 * Click listener for a button in a ChondangnhapActivity dialog that closes the dialog and moves
 * the user on to GsigninActivity.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * Owner: signs in with Google (GsigninActivity).
 */
class DialogBackButtonClickListener implements View.OnClickListener {
	final ChondangnhapActivity activity;
	final AlertDialog dialog;

	DialogBackButtonClickListener(ChondangnhapActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		// Reuses the activity's shared launchIntent and changes only its target class, so any
		// extras already on it are passed along.
		activity.launchIntent.setClass(activity.getApplicationContext(), GsigninActivity.class);
		activity.startActivity(activity.launchIntent);
		// Finishing removes the chooser from the back stack, so Back does not return to it.
		activity.finish();
	}
}
