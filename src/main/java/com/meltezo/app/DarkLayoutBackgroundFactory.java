/*
 * A rounded solid background drawable tied to an ExactsearchActivity; one withCornerAndColor call
 * sets radius and color and hands back the same object.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class DarkLayoutBackgroundFactory extends GradientDrawable {

	final ExactsearchActivity activity;

	DarkLayoutBackgroundFactory(ExactsearchActivity activity) {
		this.activity = activity;
	}

	public GradientDrawable withCornerAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
