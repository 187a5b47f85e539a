package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Custom drawable helper used by ChitietActivity to apply rounded corners and a solid color.
 */
class ChitietRoundedDrawable extends GradientDrawable {
    final ChitietActivity activity;

    ChitietRoundedDrawable(ChitietActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns this same drawable, so each call overwrites the radius and color set before.
     */
    public GradientDrawable roundedWithColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
