/*
 * A GradientDrawable whose setCornerRadiusAndColor sets corner radius and fill color in one call,
 * then returns itself for inline use.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class InstallTagDrawable extends GradientDrawable {
    final InstallappActivity activity;

    InstallTagDrawable(InstallappActivity installappActivity) {
        this.activity = installappActivity;
    }

    public GradientDrawable setCornerRadiusAndColor(int i, int i2) {
        setCornerRadius(i);
        setColor(i2);
        return this;
    }
}
