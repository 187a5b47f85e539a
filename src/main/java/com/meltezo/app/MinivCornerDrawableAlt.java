/*
 * Rounded solid background, set up the same way as MinivCornerDrawable: radius in pixels and ARGB
 * fill, returning this drawable; the adapter is only stored.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class MinivCornerDrawableAlt extends GradientDrawable {
    final MinivAdapter adapter;
    MinivCornerDrawableAlt( MinivAdapter adapter ) {
        this.adapter = adapter;
    }
    public GradientDrawable cornerAndColor( int corner, int color ) {
        setCornerRadius(corner);
        setColor(color);
        return this;
    }
}
