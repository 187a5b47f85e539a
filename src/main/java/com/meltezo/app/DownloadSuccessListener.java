/*
 * Runs when the storage file download finishes. It copies the file out of the apps/down staging
 * folder into apps and sets exitAllowed so the back button lets the user leave. It then swaps the
 * downloading view for the install view and its install button.
 */
package com.meltezo.app;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

class DownloadSuccessListener implements OnSuccessListener
{
	final InstallappActivity activity;

	DownloadSuccessListener(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}

	public void onDownloadSuccess(FileDownloadTask.TaskSnapshot taskSnapshot)
	{
		taskSnapshot.getTotalByteCount();
		// The download first lands in apps/down. It is copied into apps under the same fileName,
		// which is where InstallCompleteRunnable later moves it from.
		FileUtils.copyFile(FileUtils.getPackageDataDir(activity.getApplicationContext()).concat("/apps/down/".concat(activity.fileName)), FileUtils.getPackageDataDir(activity.getApplicationContext()).concat("/apps/".concat(activity.fileName)));
		// reset progress
		activity.progressValue = 0;
		// indicate that download is complete
		activity.exitAllowed = true;
		// make progress indeterminate
		activity.downloadProgress.setIndeterminate(true);
		// tint progress bar
		activity.tintIndeterminate(activity.downloadProgress);
		// show delete button and install layouts; hide the others
		activity.downloadButtonLayout.setVisibility(View.GONE);
		activity.installButtonLayout.setVisibility(View.VISIBLE);
		activity.downloadingLayout.setVisibility(View.GONE);
		activity.installLayout.setVisibility(View.VISIBLE);
		// translation
		// if language setting contains 'en'
		if (activity.languagePrefs.getString("ngonngu", "").contains("en"))
		{
			activity.waitingText.setText("Waiting");
		}
		else
		{
			activity.waitingText.setText("Đang chờ");
		}
	}
	
	public void onSuccess(Object o)
	{
		// The raw OnSuccessListener passes an Object, which is cast to the download snapshot here,
		// so a result of any other type would throw ClassCastException.
		onDownloadSuccess((FileDownloadTask.TaskSnapshot) o);
	}

}
