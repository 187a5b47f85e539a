/*
 * A GradientDrawable whose chainable setter applies a corner radius and a fill colour, so it can
 * be built inside a setBackground call.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class DarkItemBackground extends GradientDrawable {
	final ItemListAdapter4 adapter;

	DarkItemBackground(ItemListAdapter4 adapter) {
		this.adapter = adapter;
	}
	
	public GradientDrawable setCornerAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
