/*
 * Runs on the UI thread and stores the current screen width in the activity's lastLocation field.
 */
package com.meltezo.app;

class PipOrientationUpdater implements Runnable {
	final PipRefreshTask task;

	PipOrientationUpdater(PipRefreshTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.clickListener.activity.lastLocation = AppUtils.getScreenWidth(task.clickListener.activity.getApplicationContext());
	}
}
