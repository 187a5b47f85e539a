/*
 * A rounded, solid-colour drawable for BocActivity. withCornerRadiusAndColor sets both values and
 * returns the drawable for setBackground.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class BocRoundedBackground extends GradientDrawable {

	final BocActivity activity;

	BocRoundedBackground(BocActivity activity) {
		this.activity = activity;
	}
	
    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {
            setCornerRadius(radius);
            setColor(color);
            return this;
        }
}
