/*
 * Rounded, filled GradientDrawable that the adapter uses as the "pre" badge background when
 * "giaodien" is non-empty.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ConlaiItemDarkDrawable extends GradientDrawable {
	final ConlaiListAdapter owner;

	ConlaiItemDarkDrawable(ConlaiListAdapter owner) {
		super();
		this.owner = owner;
	}

	public GradientDrawable withCornerAndColor(int corner, int color) {
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}
