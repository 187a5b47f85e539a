/*
 * GradientDrawable used by ChitietSlideRunnable. roundedWithColor sets one radius on every corner
 * and a solid color, returning itself for setBackground.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded drawable with a solid color.
 */
class SlideRoundedDrawable extends GradientDrawable {
    final ChitietSlideRunnable slideRunnable;

    SlideRoundedDrawable(ChitietSlideRunnable slideRunnable) {
        this.slideRunnable = slideRunnable;
    }

    public GradientDrawable roundedWithColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
