/*
 * A GradientDrawable for AllActivity whose roundedWithColor applies one corner radius and a solid
 * fill, then returns the same instance.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class AllCornerDrawableAlt extends GradientDrawable {
    final AllActivity activity;

    AllCornerDrawableAlt(AllActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable roundedWithColor(int radius, int color){
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
