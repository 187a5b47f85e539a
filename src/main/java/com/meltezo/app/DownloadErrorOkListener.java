/*
 * Acts as the OK button of the English download-error dialog set up by DownloadFailureListener2,
 * and its click handler does no work of its own.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class DownloadErrorOkListener implements android.content.DialogInterface.OnClickListener {
	final DownloadFailureListener2 parent;
	
	DownloadErrorOkListener(DownloadFailureListener2 downloadFailureListener2)
	{
		parent = downloadFailureListener2;
	}
	
	public void onClick(DialogInterface dialogInterface, int i)
	{
		// close dialog
	}
	
}
