package com.meltezo.app;

import java.util.TimerTask;

/**
 * Runs once, while the name greeting fades out: from then on ClockTask shows the greeting for the
 * time of day, which fades back in.
 */
class GreetingTask extends TimerTask {
	final WelcomeActivity activity;

	GreetingTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.isNameSaved = true;
			}
		});
	}
}
