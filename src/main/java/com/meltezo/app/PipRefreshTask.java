/*
 * A timer callback that runs on the timer's background thread and hands the width update over to
 * the activity's UI thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class PipRefreshTask extends TimerTask {
	final PipModeClickListener clickListener;

	PipRefreshTask(PipModeClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void run() {
		clickListener.activity.runOnUiThread(new PipOrientationUpdater(PipRefreshTask.this));
	}
}
