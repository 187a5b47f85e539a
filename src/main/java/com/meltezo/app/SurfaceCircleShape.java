package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class SurfaceCircleShape extends GradientDrawable {
	/**
	 * Radius is in pixels; returns this so UIController can set it inline.
	 */
	public GradientDrawable create(int radius, int color) {
		this.setCornerRadius(radius);
		this.setColor(color);
		return this;
	}
}
