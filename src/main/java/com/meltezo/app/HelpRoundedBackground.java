/*
 * Rounded, single-colour background drawable created for HelpActivity views.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class HelpRoundedBackground extends GradientDrawable {
    final HelpActivity activity;
    HelpRoundedBackground(final HelpActivity ctx) {
        activity = ctx;
    }

    /**
     * Sets the corner radius in pixels and the fill colour, then returns this same drawable so it
     * can go straight into setBackground.
     */
    public GradientDrawable applyCornerRadiusAndColor(final int radius, final int bgColor) {
        this.setCornerRadius(radius);
        this.setColor(bgColor);
        return this;
    }
}
