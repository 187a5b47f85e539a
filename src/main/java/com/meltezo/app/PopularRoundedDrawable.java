/*
 * Rounded solid-colour default background for PopularAdapter's premium badge. applyStyle sets the
 * corner radius and fill, then returns the same drawable so it can go straight into setBackground.
 */
package com.meltezo.app;

import android.graphics.drawable.GradientDrawable;

class PopularRoundedDrawable extends GradientDrawable {
    final PopularAdapter adapter;
    
     PopularRoundedDrawable(PopularAdapter adapter){
         super();
         this.adapter = adapter;
    }
    
    
    public GradientDrawable applyStyle(int cornerRadius, int solidColor) {
        setCornerRadius(cornerRadius);
        setColor(solidColor);
        return this;
    }
}
