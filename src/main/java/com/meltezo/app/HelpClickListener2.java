/*
 * Bounces the right button icon and opens HelpActivity. Clicks are ignored while bounceYAnimator
 * is still running.
 */
package com.meltezo.app;

import android.view.View;

class HelpClickListener2 implements android.view.View.OnClickListener {
	final ChitietActivity activity;
	HelpClickListener2(ChitietActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		
		if (!activity.bounceYAnimator.isRunning()) {
			ThemeUtils.animateBounce(activity.rightButtonIcon);
			// The activity's quangcaoIntent is reused, so its target class is set again before
			// each start.
			activity.quangcaoIntent.setClass(activity.getApplicationContext(), HelpActivity.class);
			activity.startActivity(activity.quangcaoIntent);
		}
	}
}
