package com.meltezo.app;

/**
 * Accent colour row 6 (the system accent where the screen offers it): see SelectThemeFirstListener.
 */
class SelectThemeSixthListener extends SelectThemeFirstListener {
	SelectThemeSixthListener(CaidatActivity activity) {
		super(activity, "6", activity.systemAccentRow);
	}
}
