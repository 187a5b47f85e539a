/*
 * A GradientDrawable that ItemAdapterAlt uses for the ylnda badge background when the "giaodien"
 * setting is empty.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedGradientDrawableFourth extends GradientDrawable { 
    final ItemAdapterAlt adapter;
    RoundedGradientDrawableFourth(final ItemAdapterAlt adapter) {
        super();
        this.adapter = adapter;
    }
    
    /**
     * Configures this same drawable's pixel corner radius and solid fill, then returns it.
     */
    public GradientDrawable styleBackground(int radius, int color) { 
        this.setCornerRadius((float)radius);
        this.setColor(color);
        return this;
    }


}
