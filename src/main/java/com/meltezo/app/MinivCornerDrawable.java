/*
 * Rounded solid background: cornerAndColor sets the radius in pixels and an ARGB fill, then
 * returns this drawable; the adapter is only stored.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class MinivCornerDrawable extends GradientDrawable {
    final MinivAdapter adapter;
    MinivCornerDrawable( MinivAdapter adapter ) {
        this.adapter = adapter;
    }
    public GradientDrawable cornerAndColor( int corner, int color ) {
        setCornerRadius(corner);
        setColor(color);
        return this;
    }
}
