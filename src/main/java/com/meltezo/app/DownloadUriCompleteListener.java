/*
 * Completion callback for a task that yields a Uri. It reads the result only when the task
 * succeeded, because getResult on a failed task throws.
 */
package com.meltezo.app;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class DownloadUriCompleteListener implements OnCompleteListener<Uri>
{
	final InstallappActivity activity;
	
	DownloadUriCompleteListener(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void onComplete(Task<Uri> task)
	{
		// get download file link
		if (task.isSuccessful())
		{
			task.getResult().toString();
		}
	}

}
