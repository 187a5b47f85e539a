/*
 * UI-thread step of the timer: once the activity has any items, it hides shareLayout and cancels
 * refreshTask.
 */
package com.meltezo.app;

import android.view.View;

class HideProgressRunnable implements Runnable {
	final UiThreadTimerTask task;

	HideProgressRunnable(UiThreadTimerTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		// While items is empty nothing happens, leaving the check to a later run.
		if (task.activity.items.size() > 0) {
			task.activity.shareLayout.setVisibility(View.GONE);
			task.activity.refreshTask.cancel();
		}
	}
}
