/*
 * Slides a view down into place: translationY runs from -50 to 0 pixels over duration milliseconds
 * at constant speed.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class SlideInAnimator {

    public static boolean enabled = false;
	
    
    public static void slideIn(View view, int duration) {
	    // Any exception from setup or start is swallowed, so the caller never learns whether the
	    // slide ran.
	    try {
		ObjectAnimator anim = new ObjectAnimator();
		anim.setTarget(view);
		anim.setPropertyName("translationY");
		anim.setFloatValues(-50, 0);
		anim.setDuration(duration);
		anim.setInterpolator(new LinearInterpolator());
		anim.start();
	    }catch (Exception e) {}
	    
	}
}
