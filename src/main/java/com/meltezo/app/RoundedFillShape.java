/*
 * GradientDrawable with a fluent setter that applies a corner radius and a fill color in one call
 * and returns itself.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class RoundedFillShape extends GradientDrawable {
    final WebActivity activity;

    RoundedFillShape(WebActivity owner) {
        this.activity = owner;
    }

    public GradientDrawable withCornerColor(int corners, int bgColor) {
        setCornerRadius(corners);
        setColor(bgColor);
        return this;
    }
}
