/*
 * Writes the final like count into likeCountText when an animation ends. The other callbacks do
 * nothing.
 */
package com.meltezo.app;

class CountAnimatorListener implements android.animation.Animator.AnimatorListener {
	final ChitietActivity activity;
	CountAnimatorListener(ChitietActivity activity) {
		this.activity = activity;
	}
	
	public void onAnimationCancel(android.animation.Animator animator) {
		
	}
	
	public void onAnimationEnd(android.animation.Animator animator) {
		
		// The long cast makes the text a whole number, so a count held as 12.0 shows as "12".
		activity.likeCountText.setText(String.valueOf((long) activity.likeCount));
	}
	
	public void onAnimationRepeat(android.animation.Animator animator) {
		
	}
	
	public void onAnimationStart(android.animation.Animator animator) {
		
	}
}
