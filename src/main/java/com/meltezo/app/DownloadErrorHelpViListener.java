/*
 * Handles the "Gửi phản hồi" button of the Vietnamese download-error dialog built by
 * DownloadFailureListener2 by opening HelpActivity through the install screen's shared navigation
 * intent.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class DownloadErrorHelpViListener implements android.content.DialogInterface.OnClickListener {
	final DownloadFailureListener2 parent;
	
	DownloadErrorHelpViListener(DownloadFailureListener2 downloadFailureListener2)
	{
		parent = downloadFailureListener2;
	}
	
	public void onClick(DialogInterface dialogInterface, int i)
	{
		// go to Help activity
		parent.activity.navIntent.setClass(parent.activity.getApplicationContext(), HelpActivity.class);
		// setClass only changes the target component, so anything else navIntent already carries
		// goes along to HelpActivity.
		parent.activity.startActivity(parent.activity.navIntent);
	}
	
}
