package com.meltezo.app;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

class DownloadFailureListener2 implements OnFailureListener
{
	final InstallappActivity activity;
	
	DownloadFailureListener2(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void onFailure(Exception e)
	{
		e.getMessage();
		// if download failed, indicate that download is done
		activity.exitAllowed = true;
		// if partly downloaded file exists
		if (FileUtils.fileExists(FileUtils.getPackageDataDir(activity.getApplicationContext()).concat("/apps/down/".concat(activity.fileName))))
		{
			// delete partly downloaded file
			FileUtils.deleteFile(FileUtils.getPackageDataDir(activity.getApplicationContext()).concat("/apps/down/".concat(activity.fileName)));
		}
		// make progress indeterminate
	    activity.downloadProgress.setIndeterminate(true);
		// tint progress bar
	    activity.tintIndeterminate(activity.downloadProgress);
		// show install layout; hide downloading layout
		activity.installLayout.setVisibility(View.VISIBLE);
		activity.downloadingLayout.setVisibility(View.GONE);
		
		// if language contains 'en'
		if (activity.languagePrefs.getString("ngonngu", "").contains("en"))
		{
			// show English dialog
			activity.dialogBuilder.setTitle("An error occurred");
			activity.dialogBuilder.setMessage("Unable to download at this time.");
			activity.dialogBuilder.setPositiveButton("OK", new DownloadErrorOkListener(this));
			activity.dialogBuilder.setNegativeButton("Send feedback", new DownloadErrorHelpListener(this));
		}
		else
		{
			// show Vietnamese dialog
			activity.dialogBuilder.setTitle("Đã xảy ra lỗi");
			activity.dialogBuilder.setMessage("Không thể tải xuống vào lúc này.");
			activity.dialogBuilder.setPositiveButton("OK", new DownloadErrorOkViListener(this));
			activity.dialogBuilder.setNegativeButton("Gửi phản hồi", new DownloadErrorHelpViListener(this));
		}
		activity.dialogBuilder.create().show();
	}

}
