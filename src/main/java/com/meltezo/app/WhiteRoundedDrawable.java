/*
 * A rounded single-color drawable that ItemListAdapter5 builds with white fill for the pre badge
 * when giaodien is empty; it returns itself.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class WhiteRoundedDrawable extends GradientDrawable {
	
	final ItemListAdapter5 adapter;
	
	WhiteRoundedDrawable(ItemListAdapter5 adapter) {
		this.adapter = adapter;
	}
	public GradientDrawable withCornerAndColor(int radius, int color) {
			setCornerRadius(radius);
			setColor(color);
			return this;
	}
}
