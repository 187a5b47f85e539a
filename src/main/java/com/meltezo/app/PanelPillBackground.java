/*
 * A panel background drawable whose create() sets the corner radius and fill colour on itself.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class PanelPillBackground extends GradientDrawable {
	final WelcomeActivity activity;

	PanelPillBackground(WelcomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * The radius is in pixels, as setCornerRadius takes it, and a second call overwrites the
	 * first.
	 */
	public GradientDrawable create(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
