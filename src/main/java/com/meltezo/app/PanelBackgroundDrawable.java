package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class PanelBackgroundDrawable extends GradientDrawable {
    final TraloitudongActivity activity;

    PanelBackgroundDrawable(TraloitudongActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies a pixel corner radius and fill colour, returning this drawable for chaining.
     */
    public GradientDrawable configure(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
