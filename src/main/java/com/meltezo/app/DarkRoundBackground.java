/*
 * Fill drawable whose rounded call sets corner radius and color and returns itself for direct use
 * in setBackground.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class DarkRoundBackground extends GradientDrawable {
final ItemAdapter adapter;
DarkRoundBackground(ItemAdapter ItemAdapters) {
this.adapter = ItemAdapters;
}

public GradientDrawable rounded(int _round, int _color) {
setCornerRadius(_round);
setColor(_color);
return this; 
}
}
