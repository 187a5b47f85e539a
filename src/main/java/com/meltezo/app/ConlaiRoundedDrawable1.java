/*
 * GradientDrawable subclass whose withCornerAndColor sets radius and solid fill, then returns
 * itself as a ready background.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ConlaiRoundedDrawable1 extends GradientDrawable {
	final ConlaiActivity activity;

	ConlaiRoundedDrawable1(ConlaiActivity activity) { this.activity = activity; }

	public GradientDrawable withCornerAndColor(int corner, int color) {
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}
