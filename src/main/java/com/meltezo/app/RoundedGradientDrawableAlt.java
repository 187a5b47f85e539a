/*
 * A GradientDrawable that ItemAdapter2 styles and uses as the ylnda background when "giaodien" is
 * empty.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedGradientDrawableAlt extends GradientDrawable { 
    final ItemAdapter2 adapter;
    RoundedGradientDrawableAlt(final ItemAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }
    
    /**
     * Applies a pixel corner radius and a solid colour to this drawable itself and returns it.
     */
    public GradientDrawable styleBackground(int radius, int color) { 
        this.setCornerRadius((float)radius);
        this.setColor(color);
        return this;
    }


}
