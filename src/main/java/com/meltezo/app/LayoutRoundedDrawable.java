/*
 * GradientDrawable used by LayoutFollowRunnable. roundedWithColor applies one radius to every
 * corner plus a solid color and returns the same instance for setBackground.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded drawable with a solid color.
 */
class LayoutRoundedDrawable extends GradientDrawable {
    final LayoutFollowRunnable layoutRunnable;

    LayoutRoundedDrawable(LayoutFollowRunnable layoutRunnable) {
        this.layoutRunnable = layoutRunnable;
    }

    public GradientDrawable roundedWithColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
