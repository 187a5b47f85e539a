/*
 * GradientDrawable whose withRadiusAndColor sets the corner radius and fill color in one call and
 * returns itself for direct use as a background.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedGradientDrawableCopy extends GradientDrawable {
	final PopularAdapter owner;

	RoundedGradientDrawableCopy(PopularAdapter paramPopularAdapter) {
		this.owner = paramPopularAdapter;
	}
	
	public GradientDrawable withRadiusAndColor(int paramInt1, int paramInt2) {
		setCornerRadius(paramInt1);
		setColor(paramInt2);
		return this;
	}
}
