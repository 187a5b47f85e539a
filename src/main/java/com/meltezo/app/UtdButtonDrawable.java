/*
 * A GradientDrawable whose setCornerRadiusAndColor sets corner radius and fill color together,
 * then returns itself for chaining.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class UtdButtonDrawable extends GradientDrawable {
    final InstallutdActivity activity;

    UtdButtonDrawable(InstallutdActivity installutdActivity) {
        this.activity = installutdActivity;
    }

    public GradientDrawable setCornerRadiusAndColor(int i, int i2) {
        setCornerRadius(i);
        setColor(i2);
        return this;
    }
}
