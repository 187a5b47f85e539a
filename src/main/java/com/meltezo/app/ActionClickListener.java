/*
 * Refreshes the like count on click, but only while scaleXAnimator is idle and flagB is set.
 */
package com.meltezo.app;

import android.view.View;

class ActionClickListener implements android.view.View.OnClickListener {
	final ChitietActivity activity;
	ActionClickListener(ChitietActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		
		if (!activity.scaleXAnimator.isRunning() && activity.flagB) {
			activity.refreshLikeCount();
		}
	}
}
