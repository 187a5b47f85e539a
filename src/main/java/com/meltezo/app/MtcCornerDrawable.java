/*
 * Rounded solid background for MtcActivity views: cornerAndColor sets the radius in pixels and an
 * ARGB fill, then returns this drawable for setBackground.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class MtcCornerDrawable extends GradientDrawable {
    final MtcActivity activity;
    MtcCornerDrawable( MtcActivity activity ) {
        this.activity = activity;
    }
    public GradientDrawable cornerAndColor( int cornerRadius, int backColor ) {
        setCornerRadius(cornerRadius);
        setColor(backColor);
        return this;
    }
}
