/*
 * Timer ticks run on a background thread, so each tick posts a PollUiUpdater to the UI thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class PollTimerTask extends TimerTask {
	final AllActivity activity;
	PollTimerTask(AllActivity activity) {
		this.activity = activity;
	}
	public void run() {
		
		activity.runOnUiThread(new PollUiUpdater(this));
	}
}
