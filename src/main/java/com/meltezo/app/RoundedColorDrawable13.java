/*
 * Sets the corner radius in pixels and a solid colour in one chained call. It returns itself, so
 * the result can go straight to a view.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable13 extends android.graphics.drawable.GradientDrawable {
	final ChitietActivity activity;
	RoundedColorDrawable13(ChitietActivity activity) {
		this.activity = activity;
	}
	
	public GradientDrawable withRadiusAndColor(int radius, int color) {
		setCornerRadius((float) radius);
		setColor(color);
		return this;
	}
}
