/*
 * GradientDrawable whose withCornerRadiusAndColor sets corner radius and fill colour and returns
 * itself, so it chains into a setBackground call.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable extends GradientDrawable {
    final StoreActivity activity;
    RoundedColorDrawable(StoreActivity activity) { this.activity = activity; }
    public GradientDrawable withCornerRadiusAndColor(int _radius, int _color) {
		setCornerRadius(_radius);
		setColor(_color);
		return this;
	}
}
