/*
 * A rounded, solid-colour drawable. withCornerRadiusAndColor sets both values and returns the
 * drawable itself, so it can go straight into setBackground.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ArchivedAltBackground extends GradientDrawable {
	
	final ArchivedItemAdapter adapter;
	
	ArchivedAltBackground(ArchivedItemAdapter adapter) {
		this.adapter = adapter;
	}
    public GradientDrawable withCornerRadiusAndColor(int radius, int color) {
            setCornerRadius(radius);
            setColor(color);
            return this;
        }
}
