package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ButtonBackgroundDrawable extends GradientDrawable {
    final TraloitudongActivity activity;

    ButtonBackgroundDrawable(TraloitudongActivity activity) {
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
