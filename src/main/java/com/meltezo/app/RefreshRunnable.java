/*
 * UI-thread step of the refresh timer: while setup is not done and storage permission is held, it
 * hides resultLayout and calls startSetup.
 */
package com.meltezo.app;

import android.view.View;

class RefreshRunnable implements Runnable {

	final RefreshTimerTask2 timerTask;

	RefreshRunnable(RefreshTimerTask2 timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		if (!timerTask.activity.setupDone && timerTask.activity.hasStoragePermission) {
			timerTask.activity.resultLayout.setVisibility(View.GONE);
			timerTask.activity.startSetup();
		}
	}
}
