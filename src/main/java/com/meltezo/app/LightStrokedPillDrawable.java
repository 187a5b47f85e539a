package com.meltezo.app;

/**
 * The light look's stroked pill: the same shape as DarkStrokedPillDrawable, with its own colours.
 */
class LightStrokedPillDrawable extends DarkStrokedPillDrawable {
	LightStrokedPillDrawable(WelcomeActivity activity) {
		super(activity);
	}
}
