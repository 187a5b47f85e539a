/*
 * A GradientDrawable whose roundedWithColor sets one corner radius and a solid color, then returns
 * itself for direct use as a background.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class AllCornerDrawable extends GradientDrawable {
    final AllActivity activity;

    AllCornerDrawable(AllActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable roundedWithColor(int radius, int color){
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
