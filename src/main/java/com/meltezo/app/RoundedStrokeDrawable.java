package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedStrokeDrawable extends GradientDrawable {
	final CaidatActivity activity;

	RoundedStrokeDrawable(CaidatActivity activity) {
		this.activity = activity;
	}

	/**
	 * Configures and returns this same drawable. Radius and stroke width are in pixels.
	 */
	public GradientDrawable setRoundedStroke(int radius, int strokeWidth, int strokeColor, int fillColor) {
		this.setCornerRadius(radius);
		this.setStroke(strokeWidth, strokeColor);
		this.setColor(fillColor);
		return this;
	}
}
