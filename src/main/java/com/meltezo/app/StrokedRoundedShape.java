/*
 * GradientDrawable with a fluent setter that applies corner radius, border width and color, and
 * fill color in one call, returning itself.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class StrokedRoundedShape extends GradientDrawable {
    final WebActivity activity;

    StrokedRoundedShape(WebActivity owner) {
        this.activity = owner;
    }

    public GradientDrawable withCornerStrokeColor(int corners, int strokeSize, int strokeColor, int bgColor) {
        setCornerRadius(corners);
        setStroke(strokeSize, strokeColor);
        setColor(bgColor);
        return this;
    }
}
