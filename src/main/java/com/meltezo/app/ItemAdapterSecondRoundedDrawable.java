/*
 * A second GradientDrawable tied to ItemAdapter4. Its chained helper sets a pixel corner radius
 * and a fill color and returns itself.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ItemAdapterSecondRoundedDrawable extends GradientDrawable {
		final ItemAdapter4 fragment;
		
		ItemAdapterSecondRoundedDrawable(ItemAdapter4 fragment) {
			super();
			this.fragment = fragment;
		}
		
		public GradientDrawable setCornerAndColor(int radius, int color) {
			setCornerRadius(radius);
			setColor(color);
			return this;
		}
	}
