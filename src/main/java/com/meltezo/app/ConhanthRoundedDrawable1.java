/*
 * GradientDrawable subclass whose withCornerAndColor applies a corner radius and fill color, then
 * returns itself for direct use.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ConhanthRoundedDrawable1 extends GradientDrawable {
	final ConhanthActivity activity;

	ConhanthRoundedDrawable1(ConhanthActivity activity) { this.activity = activity; }

	public GradientDrawable withCornerAndColor(int corner, int color) {
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}
