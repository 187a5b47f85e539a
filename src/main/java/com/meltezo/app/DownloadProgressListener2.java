package com.meltezo.app;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

class DownloadProgressListener2 implements OnProgressListener
{
	final InstallappActivity activity;
	
	DownloadProgressListener2(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void onDownloadProgress(FileDownloadTask.TaskSnapshot taskSnapshot)
	{
		// update download progress
		// get progress
		double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
		activity.progressValue = progress;
		// convert progress to integer
		int progressInt = (int) activity.progressValue;
		// set progress bar progress value
		activity.downloadProgress.setProgress(progressInt);
		// if progress is bigger than 1%
		if (activity.progressValue > 1)
		{
			// make the progress bar not indeterminate
			activity.downloadProgress.setIndeterminate(false);
			// if progress is less than 20%
			if (activity.progressValue < 20)
			{
				// tint progress bar
				activity.tintProgress(activity.downloadProgress);
			}
			// show current progress text
			activity.waitingText.setText(String.valueOf((long) activity.progressValue).concat("%"));
		}
	}
	
	public void onProgress(Object o)
	{
		onDownloadProgress((FileDownloadTask.TaskSnapshot) o);
	}

}
