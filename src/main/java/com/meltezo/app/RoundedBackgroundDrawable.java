package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable extends android.graphics.drawable.GradientDrawable {
    final ItemListAdapter3 adapter;

    RoundedBackgroundDrawable(ItemListAdapter3 adapter) {
        this.adapter = adapter;
    }

    /**
     * Sets the corner radius in pixels and the fill colour, then returns itself for chained
     * setBackground calls.
     */
    public GradientDrawable configure(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
