/*
 * Rounded, solid-filled GradientDrawable; withRadiusAndColor sets corner radius and fill colour
 * and returns this same drawable so calls can be chained.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ButtonDrawableOne extends GradientDrawable {
	final UngdungActivity activity;

	ButtonDrawableOne(UngdungActivity activity) {
		this.activity = activity;
	}

	public GradientDrawable withRadiusAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
