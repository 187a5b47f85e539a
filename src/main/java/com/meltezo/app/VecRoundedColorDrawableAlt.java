/*
 * A GradientDrawable for the activity whose setter applies the corner radius and fill colour and
 * returns itself, so it can be built inline.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class VecRoundedColorDrawableAlt extends GradientDrawable {
	final VecActivity activity;

	VecRoundedColorDrawableAlt(final VecActivity activity) {
		this.activity = activity;
	}
	
	public GradientDrawable setCornerAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
