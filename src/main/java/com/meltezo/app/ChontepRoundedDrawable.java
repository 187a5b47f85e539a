/*
 * GradientDrawable with a one-call setter for corner radius and fill colour. setRoundedStyle
 * returns the same drawable, so it can be passed straight to setBackground.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class ChontepRoundedDrawable extends GradientDrawable {
    final ChontepActivity activity;

    ChontepRoundedDrawable(ChontepActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable setRoundedStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
