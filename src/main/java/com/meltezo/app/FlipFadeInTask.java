/*
 * Timer callback from ViewFlipClickListener that runs FlipFadeInRunnable on the UI thread after
 * the fade-out delay.
 */
package com.meltezo.app;

import java.util.TimerTask;

class FlipFadeInTask extends TimerTask {

	final ViewFlipClickListener owner;
	FlipFadeInTask(ViewFlipClickListener owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.activity.runOnUiThread(new FlipFadeInRunnable(this));
	}
}
