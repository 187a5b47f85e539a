package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class GsigninRoundedBackground extends GradientDrawable {
    final GsigninActivity activity;

    GsigninRoundedBackground(GsigninActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner radius and fill colour and returns itself, so it can be passed straight to
     * setBackground.
     */
    public GradientDrawable create(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
