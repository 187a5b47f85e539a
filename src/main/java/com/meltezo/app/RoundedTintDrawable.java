package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedTintDrawable extends android.graphics.drawable.GradientDrawable {
    final ItemListAdapter3 adapter;

    RoundedTintDrawable(ItemListAdapter3 adapter) {
        this.adapter = adapter;
    }

    /**
     * Sets the pixel corner radius and the fill colour, returning this drawable for chaining.
     */
    public GradientDrawable configure(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
