/*
 * Rounded fill shape; create sets the corner radius and colour, then returns this same drawable.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class CardLightDrawable extends GradientDrawable {
	final ChondangnhapActivity activity;

	CardLightDrawable(ChondangnhapActivity activity) {
		this.activity = activity;
	}

	/**
	 * Radius is in pixels, widened to float for setCornerRadius.
	 */
	public GradientDrawable create(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
