/*
 * Sets corner radius, stroke and fill on this GradientDrawable in one call and returns it, so the
 * result can be passed straight to a view as its background.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class BorderBackgroundBuilder extends GradientDrawable {
    final MtcActivity activity;
    BorderBackgroundBuilder( MtcActivity activity ) {
        this.activity = activity;
    }
    /**
     * Radius and stroke width are in pixels; stroke color and fill are ARGB ints.
     */
    public GradientDrawable cornerStrokeColor
            (
                int corners,
                int strokeSize,
                int strokeColor,
                int background
            )
    {
        setCornerRadius( corners );
        setStroke( strokeSize, strokeColor );
        setColor( background );
        return this;
    }
}
