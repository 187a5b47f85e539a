/*
 * GradientDrawable for QuacuActivity whose chained helper sets a pixel corner radius and a fill
 * color, then returns itself.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class QuacuRoundedDrawable extends GradientDrawable {
		final QuacuActivity activity;
		
		QuacuRoundedDrawable(QuacuActivity activity) {
			super();
			this.activity = activity;
		}
		
		public GradientDrawable setCornerAndColor(int radius, int color) {
			setCornerRadius(radius);
			setColor(color);
			return this;
		}
	}
