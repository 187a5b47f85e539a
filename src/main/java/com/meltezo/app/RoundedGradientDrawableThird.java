/*
 * A GradientDrawable that ItemAdapterAlt uses for the ylnda badge background when "giaodien" is
 * non-empty.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedGradientDrawableThird extends GradientDrawable { 
    final ItemAdapterAlt adapter;
    RoundedGradientDrawableThird(final ItemAdapterAlt adapter) {
        super();
        this.adapter = adapter;
    }
    
    /**
     * Sets the corner radius, in pixels, and the solid colour on this drawable and returns it.
     */
    public GradientDrawable styleBackground(int radius, int color) { 
        this.setCornerRadius((float)radius);
        this.setColor(color);
        return this;
    }


}
