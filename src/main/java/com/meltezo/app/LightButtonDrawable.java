/*
 * GradientDrawable with a chaining setRadiusAndColor that applies corner radius and colour and
 * returns itself, used by MessageAdapter for the url button background.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class LightButtonDrawable extends GradientDrawable {
    final MessageAdapter adapter;
    
    LightButtonDrawable(MessageAdapter adapter) {
        this.adapter = adapter;
    }
    
    public GradientDrawable setRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
