/*
 * A rounded, filled GradientDrawable for ArchivedActivity, configured by a single call.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ArchivedRoundedDrawable extends GradientDrawable {
    final ArchivedActivity activity;

    ArchivedRoundedDrawable(ArchivedActivity activity) {
        this.activity = activity;
    }

    /**
     * The radius goes straight to setCornerRadius, and the method returns this so the result can
     * be used inline.
     */
    public GradientDrawable setRadiusAndColor(int radius, int przcolor) {
        this.setCornerRadius(radius);
        this.setColor(przcolor);
        return this;
    }
}
