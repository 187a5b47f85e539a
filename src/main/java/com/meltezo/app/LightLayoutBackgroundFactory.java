package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

/**
 * A rounded single-color drawable linked to an ExactsearchActivity; withCornerAndColor configures
 * radius and fill and returns the same instance.
 */
class LightLayoutBackgroundFactory extends GradientDrawable {

	final ExactsearchActivity activity;

	LightLayoutBackgroundFactory(ExactsearchActivity activity) {
		this.activity = activity;
	}

	public GradientDrawable withCornerAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
