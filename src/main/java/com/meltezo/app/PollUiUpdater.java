package com.meltezo.app;

import android.view.View;

class PollUiUpdater implements Runnable {
	final PollTimerTask task;
	PollUiUpdater(PollTimerTask task) {
		this.task = task;
	}
	public void run() {
		
		// Once pending items exist, polling stops and the list is rebuilt.
		if (task.activity.pendingList.size() > 0) {
			task.activity.pollTimer.cancel();
			task.activity.loadingView.setVisibility(View.GONE);
			task.activity.refreshList();
		}
	}
}
