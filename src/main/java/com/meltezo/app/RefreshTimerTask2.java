/*
 * Timer callback that hops to the UI thread, since views may only be changed there.
 */
package com.meltezo.app;

import java.util.TimerTask;

class RefreshTimerTask2 extends TimerTask {

	final CvecActivity activity;

	RefreshTimerTask2(CvecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new RefreshRunnable(this));
	}
}
