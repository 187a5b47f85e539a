package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class DarkStrokedPillDrawable extends GradientDrawable {
	final WelcomeActivity activity;

	DarkStrokedPillDrawable(WelcomeActivity activity) {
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
