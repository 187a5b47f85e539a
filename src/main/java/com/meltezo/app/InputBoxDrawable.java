/*
 * A GradientDrawable whose setRadiusAndColor applies corner radius and fill colour together and
 * returns itself for chained use.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class InputBoxDrawable extends GradientDrawable {
    final ChatActivity activity;

    InputBoxDrawable(ChatActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
