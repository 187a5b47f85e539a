/*
 * A GradientDrawable for ArchivedActivity views whose corner radius and fill color are set
 * together in one call.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ArchivedRoundedBackground extends GradientDrawable {
    final ArchivedActivity activity;

    ArchivedRoundedBackground(ArchivedActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setCornerAndFill(int radius, int fillColor) {
        this.setCornerRadius(radius);
        this.setColor(fillColor);
        // Returning this lets the configured drawable be used directly as the value of the call.
        return this;
    }
}
