package com.meltezo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

class InstallCompleteRunnable implements Runnable
{
	final InstallTimerTask task;
	
	InstallCompleteRunnable(InstallTimerTask installTimerTask)
	{
		task = installTimerTask;
	}
	
	public void run()
	{
        // hide the preparing text
        task.activity.preparingText.setVisibility(View.GONE);
        // if ".example" folder does not exist in storage
        if (!FileUtils.fileExists(FileUtils.getExternalStorageDir().concat("/.example")))
		{
			// create .example folder
			FileUtils.createDirectory(FileUtils.getExternalStorageDir().concat("/.example"));
		}
        // if download is finished
		if (task.activity.appFileMatches)
		{
			// if file provider should be used, get URI of file
			if (task.activity.isApkFile)
			{
				// if apk is not in .example folder yet
				if (!task.activity.cacheFileMatches)
				{
					// move apk from apps folder to .example folder
					FileUtils.moveFile(FileUtils.getPackageDataDir(task.activity.getApplicationContext()).concat("/apps/".concat(task.activity.fileName)), FileUtils.getExternalStorageDir().concat("/.example/".concat(task.activity.fileName)));
				}
				// store path of apk in .example folder
		        task.activity.apkPath = FileUtils.getExternalStorageDir().concat("/.example/".concat(task.activity.fileName));
				try
				{
	    		    Uri apkUri = FileProvider.getUriForFile(task.activity.getApplicationContext(), "" + task.activity.getPackageName() + ".provider", new File(task.activity.apkPath));
					Intent installApkIntent = new Intent(Intent.ACTION_VIEW);
					installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
					installApkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					installApkIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
			        task.activity.startActivity(installApkIntent);
				}
				catch (Exception e)
				{
					// if errors occur, display the error message as Toast notice
					task.activity.showToast(e.toString());
				}
			}
			else
			{
				// check if Uptodown installer is available
				task.activity.checkInstalled("com.uptodown.installer", "", "");
				// if Uptodown installer not available
				if (!task.activity.packageInstalled)
				{
					// close installing layout; open install layout
					task.activity.installLayout.setVisibility(View.VISIBLE);
			        task.activity.installingLayout.setVisibility(View.GONE);
					task.activity.preparingText.setVisibility(View.VISIBLE);
					// go to the InstallutdActivity
					task.activity.navIntent.setClass(task.activity.getApplicationContext(), InstallutdActivity.class);
					task.activity.startActivity(task.activity.navIntent);
					return;
				}
				// if apk is not in .example folder yet
				if (!task.activity.cacheFileMatches)
				{
					// move apk from apps folder to .example folder
					FileUtils.moveFile(FileUtils.getPackageDataDir(task.activity.getApplicationContext()).concat("/apps/".concat(task.activity.fileName)), FileUtils.getExternalStorageDir().concat("/.example/".concat(task.activity.fileName)));
				}
				// store path of apk in .example folder
			    task.activity.apkPath = FileUtils.getExternalStorageDir().concat("/.example/".concat(task.activity.fileName));
				Intent installApkIntent = new Intent(Intent.ACTION_VIEW);
				installApkIntent.setDataAndType(Uri.fromFile(new File(task.activity.apkPath)), "*/apk");
				installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				task.activity.startActivity(installApkIntent);
			}
			task.activity.startProgressTimer();
		}
		else
		{
			// close installing layout
			task.activity.installingLayout.setVisibility(View.GONE);
			// delete app file
			FileUtils.deleteFile(FileUtils.getPackageDataDir(task.activity.getApplicationContext()).concat("/apps/".concat(task.activity.fileName)));
			FileUtils.deleteFile(FileUtils.getExternalStorageDir().concat("/.example/".concat(task.activity.fileName)));
			// update buttons
			task.activity.updateButtons();
			// download the app
			task.activity.downloadApk();
		}
	}
	
}
