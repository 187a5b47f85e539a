/*
 * Animator listener that hands control back to SetupwActivity.continueSetup once an animation
 * finishes; start, cancel and repeat events do nothing.
 */
package com.meltezo.app;

import android.animation.Animator;

class AnimationEndListener implements Animator.AnimatorListener {
    final SetupwActivity activity;
    AnimationEndListener(SetupwActivity activity) { this.activity = activity; }
    @Override
	public void onAnimationStart(Animator _param1) { }
	
	@Override
	public void onAnimationCancel(Animator _param1) { }
	
	@Override
	public void onAnimationRepeat(Animator _param1) { }
	
	@Override
	public void onAnimationEnd(Animator _param1) { activity.continueSetup(); }
}
