/*
 * Dialog button handler on the install screen that opens HelpActivity by retargeting the
 * activity's shared navigation intent and starting it.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class InstallDialogHelpViListener implements android.content.DialogInterface.OnClickListener {
	final InstallappActivity activity;
	
	InstallDialogHelpViListener(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void onClick(DialogInterface dialogInterface, int i)
	{
		// go to Help activity
		activity.navIntent.setClass(activity.getApplicationContext(), HelpActivity.class);
		activity.startActivity(activity.navIntent);
	}
	
}
