/*
 * OK button handler for a dialog on the install screen, and its click does no work of its own.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class InstallDialogOkListener implements android.content.DialogInterface.OnClickListener {
	final InstallappActivity activity;
	
	InstallDialogOkListener(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void onClick(DialogInterface dialogInterface, int i)
	{
		// close dialog
	}
	
}
