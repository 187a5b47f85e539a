/*
 * GradientDrawable whose setRoundedStyle sets the corner radius in pixels and the fill colour in
 * one call. It returns itself, so the result can go straight into a background setter.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ChophepbonhoRoundedDrawable extends GradientDrawable {
    final ChophepbonhoActivity activity;

    ChophepbonhoRoundedDrawable(ChophepbonhoActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable setRoundedStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
