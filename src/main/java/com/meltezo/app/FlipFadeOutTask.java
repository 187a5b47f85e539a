/*
 * Timer callback that runs FlipFadeOutRunnable on the UI thread, where view changes must happen.
 */
package com.meltezo.app;

import java.util.TimerTask;

class FlipFadeOutTask extends TimerTask {

	final ViewFlipClickListener owner;
	FlipFadeOutTask(ViewFlipClickListener owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.activity.runOnUiThread(new FlipFadeOutRunnable(this));
	}
}
