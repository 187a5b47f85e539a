/*
 * GradientDrawable whose withRoundedStyle sets corner radius and fill color in one call and
 * returns itself, so it can be built inline.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawableG extends GradientDrawable {
    final HomeActivity activity;

    RoundedColorDrawableG(HomeActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRoundedStyle(int radius, int backgroundColor) {
        setCornerRadius(radius);
        setColor(backgroundColor);
        return this;
    }
}
