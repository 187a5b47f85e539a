package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class CardBackgroundDrawable extends GradientDrawable {
    final TraloitudongActivity activity;

    CardBackgroundDrawable(TraloitudongActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner radius in pixels and the fill colour, then returns itself.
     */
    public GradientDrawable configure(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
