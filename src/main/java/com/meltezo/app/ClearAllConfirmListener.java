package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class ClearAllConfirmListener implements View.OnClickListener {
	final CaidatActivity activity;
	private final AlertDialog dialog;

	ClearAllConfirmListener(CaidatActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * Deletes every path cleanAppFiles listed in fileList, then closes the question and confirms
	 * in the current language.
	 */
	@Override
	public void onClick(View v) {
		for (int i = 0; i < activity.fileList.size(); i++) {
			FileUtils.deleteFile(activity.fileList.get(i));
		}
		dialog.dismiss();
		if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
			activity.showSuccessDialog("Done", "Cleaned everything up.");
		} else {
			activity.showSuccessDialog("Xong", "Đã dọn dẹp mọi thứ.");
		}
	}
}
