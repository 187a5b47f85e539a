package com.meltezo.app;

import java.util.Calendar;
import java.util.TimerTask;

/**
 * Every second: keeps the clock current and, while isNameSaved is true (no name to greet, or
 * GreetingTask has run), shows the greeting for the time of day.
 */
class ClockTask extends TimerTask {
	final WelcomeActivity activity;

	ClockTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Timer callbacks run off the UI thread; views are touched through runOnUiThread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.calendar = Calendar.getInstance();
				if (activity.isNameSaved) {
					int hour = activity.calendar.get(Calendar.HOUR_OF_DAY);
					if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
						activity.greetingText.setText(hour < 12 ? "Good morning!" : hour < 18 ? "Good afternoon!" : "Good evening!");
					} else {
						activity.greetingText.setText(hour < 12 ? "Chào buổi sáng!" : hour < 18 ? "Chào buổi chiều!" : "Chào buổi tối!");
					}
				}
			}
		});
	}
}
