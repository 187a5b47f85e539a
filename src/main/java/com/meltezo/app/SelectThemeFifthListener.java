package com.meltezo.app;

/**
 * Accent colour row 5: see SelectThemeFirstListener.
 */
class SelectThemeFifthListener extends SelectThemeFirstListener {
	SelectThemeFifthListener(CaidatActivity activity) {
		super(activity, "5", activity.chatRowAh);
	}
}
