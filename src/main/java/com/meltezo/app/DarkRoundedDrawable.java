/*
 * A GradientDrawable tied to an OnwAdapter; setRadiusAndColor applies corner radius and fill
 * color, then returns this drawable for inline use.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class DarkRoundedDrawable extends GradientDrawable {
	final OnwAdapter adapter;
	DarkRoundedDrawable(OnwAdapter adapter) {
		this.adapter = adapter;
	}
	public GradientDrawable setRadiusAndColor(int radius, int color) {
		this.setCornerRadius(radius); this.setColor(color);
		return this;
	}
}
