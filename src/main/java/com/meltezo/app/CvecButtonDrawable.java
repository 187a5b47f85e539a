/*
 * Button background GradientDrawable; roundedFill sets a pixel corner radius and solid color on
 * itself and returns this for inline use.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class CvecButtonDrawable extends GradientDrawable {

	final CvecActivity activity;

	CvecButtonDrawable(CvecActivity activity) {
		this.activity = activity;
	}

	public GradientDrawable roundedFill(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
