package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class LightStrokedPillDrawable extends GradientDrawable {
	final WelcomeActivity activity;

	LightStrokedPillDrawable(WelcomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Radius and stroke width are in pixels. Returns this drawable so calls can be chained.
	 */
	public GradientDrawable create(int radius, int strokeWidth, int strokeColor, int color) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(color);
		return this;
	}
}
