/*
 * GradientDrawable whose setRadiusAndColor sets corner radius and fill colour and returns itself,
 * so MessageAdapter can build and style a button background in one expression.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class DarkButtonDrawable extends GradientDrawable {
    final MessageAdapter adapter;
    
    DarkButtonDrawable(MessageAdapter adapter) {
        this.adapter = adapter;
    }
    
    public GradientDrawable setRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
