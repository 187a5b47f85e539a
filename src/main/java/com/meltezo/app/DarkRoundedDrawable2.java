/*
 * Rounded solid-colour background for the dark premium badge in ItemAdapter3. applyStyle sets the
 * corner radius and fill, then returns the same drawable so it can go straight into setBackground.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class DarkRoundedDrawable2 extends GradientDrawable {
    final ItemAdapter3 adapter;
    
     DarkRoundedDrawable2(ItemAdapter3 adapter_param1){
         super();
         this.adapter = adapter_param1;
    }
    
    
    public GradientDrawable applyStyle(int cornerRadius, int solidColor) {
        setCornerRadius(cornerRadius);
        setColor(solidColor);
        return this;
    }
}
