/*
 * Rounded, solid-filled GradientDrawable; withRadiusAndColor sets corner radius and fill colour
 * and returns itself, so it can go straight into setBackground.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class BubbleDrawableTwo extends GradientDrawable {
	final MessageListAdapter adapter;

	BubbleDrawableTwo(MessageListAdapter adapter) {
		this.adapter = adapter;
	}

	public GradientDrawable withRadiusAndColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
