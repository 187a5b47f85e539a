package com.meltezo.app;

/**
 * Accent colour row 4: see SelectThemeFirstListener.
 */
class SelectThemeFourthListener extends SelectThemeFirstListener {
	SelectThemeFourthListener(CaidatActivity activity) {
		super(activity, "4", activity.chatRowAg);
	}
}
