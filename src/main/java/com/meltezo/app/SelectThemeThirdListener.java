package com.meltezo.app;

/**
 * Accent colour row 3: see SelectThemeFirstListener.
 */
class SelectThemeThirdListener extends SelectThemeFirstListener {
	SelectThemeThirdListener(CaidatActivity activity) {
		super(activity, "3", activity.chatRowAf);
	}
}
