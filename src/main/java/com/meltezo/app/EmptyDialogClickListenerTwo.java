/*
 * Dialog button listener with an empty body, so pressing the button only runs the dialog's default
 * dismissal.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class EmptyDialogClickListenerTwo implements DialogInterface.OnClickListener {
	final UngdungActivity activity;

	EmptyDialogClickListenerTwo(UngdungActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onClick(DialogInterface dialog, int id) {
        
    }
}
