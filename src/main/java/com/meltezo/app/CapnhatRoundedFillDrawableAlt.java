package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class CapnhatRoundedFillDrawableAlt extends GradientDrawable {
    final CapnhatActivity activity;

    CapnhatRoundedFillDrawableAlt(CapnhatActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner radius and fill colour and returns itself, so it can be passed straight to
     * setBackground.
     */
    public GradientDrawable setRoundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
