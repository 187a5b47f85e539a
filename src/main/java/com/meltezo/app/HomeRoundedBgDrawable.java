/*
 * A GradientDrawable holding HomeActivity. setRadiusAndColor sets the corner radius and fill
 * colour in one call and returns itself so calls can be chained.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class HomeRoundedBgDrawable extends GradientDrawable
{
	final HomeActivity activity;
	
	HomeRoundedBgDrawable(HomeActivity homeActivity)
	{
		super();
		activity = homeActivity;
	}
	
	public GradientDrawable setRadiusAndColor(int radius, int color)
	{
		setCornerRadius(radius);
		setColor(color);
		return this;
	}

}
