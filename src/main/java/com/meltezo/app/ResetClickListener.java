/*
 * Clears CvecActivity's setup and error flags and restores the initial view state. When storage
 * permission is held, it renames roms-data.json to old-roms-data.json before starting setup again.
 */
package com.meltezo.app;

import android.view.View;

import java.io.File;

class ResetClickListener implements View.OnClickListener {

	final CvecActivity activity;

	ResetClickListener(CvecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setupDone = false;
		activity.hasError = false;
		activity.listCorrupt = false;
		activity.resultLayout.setVisibility(View.VISIBLE);
		activity.failureLayout.setVisibility(View.GONE);
		activity.deleteAllButton.setVisibility(View.GONE);
		activity.checkStoragePermission();
		if (activity.hasStoragePermission) {
			// renameTo's boolean is ignored, so setup starts even when the file is absent.
			new File(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/roms-data.json")).renameTo(new File(FileUtils.getExternalStorageDir().concat("/Documents/VectrasVM/old-roms-data.json")));
			activity.resultLayout.setVisibility(View.GONE);
			activity.startSetup();
		}
	}
}
