/*
 * A GradientDrawable styled in place, which ItemAdapter2 uses as the ylnda background when
 * "giaodien" is non-empty.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedGradientDrawable extends GradientDrawable { 
    final ItemAdapter2 adapter;
    RoundedGradientDrawable(final ItemAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }
    
    /**
     * Sets the corner radius in pixels and a solid fill on this drawable, then returns it for
     * direct use.
     */
    public GradientDrawable styleBackground(int radius, int color) { 
        this.setCornerRadius((float)radius);
        this.setColor(color);
        return this;
    }


}
