/*
 * Timer task that posts HideProgressRunnable to the UI thread, since only that thread may change
 * views.
 */
package com.meltezo.app;

import java.util.TimerTask;

class UiThreadTimerTask extends TimerTask {
	final VecActivity activity;

	UiThreadTimerTask(VecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new HideProgressRunnable(UiThreadTimerTask.this));
	}
}
