/*
 * Restyles the like icon and count to match isLiked when an animation ends. Liked gives an accent
 * tint, bold text and like48; otherwise a multiply colour filter, normal text and like248.
 */
package com.meltezo.app;

import android.graphics.Typeface;

class FavoriteAnimatorListener implements android.animation.Animator.AnimatorListener {
	final ChitietActivity activity;
	FavoriteAnimatorListener(ChitietActivity activity) {
		this.activity = activity;
	}
	
	public void onAnimationCancel(android.animation.Animator animator) {
		
	}
	
	public void onAnimationEnd(android.animation.Animator animator) {
		
		if (activity.isLiked) {
			activity.tintAccent(activity.likeIcon);
			activity.likeCountText.setTypeface(null, Typeface.BOLD);
			activity.likeIcon.setImageResource((int)R.drawable.like48);
		}
		else {
			// A non-empty "giaodien" setting multiplies the icon by opaque black. An empty or
			// missing one uses opaque white, which leaves the drawable's colours unchanged under
			// MULTIPLY.
			if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
				activity.likeIcon.setColorFilter((int)0xFF000000, android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			else {
				activity.likeIcon.setColorFilter((int)0xFFFFFFFF, android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			activity.likeCountText.setTypeface(null, Typeface.NORMAL);
			activity.likeIcon.setImageResource((int)R.drawable.like248);
		}
	}
	
	public void onAnimationRepeat(android.animation.Animator animator) {
		
	}
	
	public void onAnimationStart(android.animation.Animator animator) {
		
	}
}
