/*
 * Dialog button handler on the install screen whose click does no work of its own. It only keeps a
 * reference to the activity.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class InstallDialogNoopListener implements android.content.DialogInterface.OnClickListener {
	final InstallappActivity activity;
	
	InstallDialogNoopListener(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void onClick(DialogInterface dialogInterface, int i)
	{
		// close dialog
	}
	
}
