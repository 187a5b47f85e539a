package com.meltezo.app;

import android.view.View;

class PollUiUpdater implements Runnable {
	final PollTimerTask task;
	PollUiUpdater(PollTimerTask task) {
		this.task = task;
	}
	public void run() {
		
		// Once items exist, polling stops, the loading view hides and the banner is laid out.
		if (task.activity.items.size() > 0) {
			task.activity.timer.cancel();
			task.activity.headerLayout.setVisibility(View.GONE);
			task.activity.updateLayout();
		}
	}
}
