/*
 * Click listener that only dismisses the AlertDialog it was built with; nothing on CaidatActivity
 * is read or changed.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class CloseDialogListener2 implements View.OnClickListener {
	final CaidatActivity activity;
	private final AlertDialog dialog;

	CloseDialogListener2(CaidatActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
