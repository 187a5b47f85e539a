/*
 * Builds a rounded, solid-colour background drawable that an activity can use.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class AccentBackgroundBuilderC extends GradientDrawable {
    final CaidatActivity activity;

    AccentBackgroundBuilderC(CaidatActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the radius and fill on this same drawable and returns it, so creation and styling fit
     * in one expression.
     */
    public GradientDrawable withCornerAndColor(int radiusPx, int color) {
        this.setCornerRadius(radiusPx);
        this.setColor(color);
        return this;
    }
}
