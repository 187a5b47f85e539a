/*
 * GradientDrawable that keeps the TermuxActivity it was made for. withRadiusAndColor sets the
 * corner radius in pixels and the fill color, then returns the drawable itself.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class CardBackground extends GradientDrawable {
	final TermuxActivity activity;

	CardBackground(TermuxActivity main) {
		activity = main;
	}

	public GradientDrawable withRadiusAndColor(int radius, int color) {
		this.setCornerRadius(radius);
		this.setColor(color);
		return this;
	}
}
