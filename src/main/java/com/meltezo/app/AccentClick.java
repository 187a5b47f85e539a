package com.meltezo.app;

import android.view.View;

/**
 * Switches between the light and dark look ("light" in "caidat") and turns the knob;
 * ColorAnimatorListener repaints the screen when the turn ends.
 */
class AccentClick implements View.OnClickListener {
	final WelcomeActivity activity;

	AccentClick(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.settingsPrefs.getString("light", "").length() > 0) {
			activity.settingsPrefs.edit().putString("light", "").commit();
		} else {
			activity.settingsPrefs.edit().putString("light", "1").commit();
		}
		activity.colorAnimator.setTarget(view);
		activity.colorAnimator.setPropertyName("rotation");
		activity.colorAnimator.setFloatValues(0, 360);
		activity.colorAnimator.setDuration(300);
		activity.colorAnimator.start();
	}
}
