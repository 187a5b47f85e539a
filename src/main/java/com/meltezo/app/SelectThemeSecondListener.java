package com.meltezo.app;

/**
 * Accent colour row 2: see SelectThemeFirstListener.
 */
class SelectThemeSecondListener extends SelectThemeFirstListener {
	SelectThemeSecondListener(CaidatActivity activity) {
		super(activity, "2", activity.chatRowAe);
	}
}
