/*
 * Configures itself the same way as BorderBackgroundBuilder: one call sets corner radius, stroke
 * and fill, then returns this drawable for use as a background.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class BorderBackgroundBuilderLight extends GradientDrawable {
    final MtcActivity activity;
    BorderBackgroundBuilderLight( MtcActivity activity ) {
        this.activity = activity;
    }
    /**
     * Each call overwrites the earlier settings on the same instance.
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
