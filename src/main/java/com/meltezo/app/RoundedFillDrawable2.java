package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawable2 extends GradientDrawable {
	final CaidatActivity activity;

	RoundedFillDrawable2(CaidatActivity activity) {
		this.activity = activity;
	}

	/**
	 * Configures and returns this same drawable. The radius is in pixels.
	 */
	public GradientDrawable setRoundedFill(int radius, int color) {
		this.setCornerRadius(radius);
		this.setColor(color);
		return this;
	}
}
