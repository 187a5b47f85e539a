/*
 * Timer callback that moves FlipSwapRunnable onto the UI thread after the fade-out delay.
 */
package com.meltezo.app;

import java.util.TimerTask;

class FlipSwapTask extends TimerTask {

	final ViewFlipClickListener owner;
	FlipSwapTask(ViewFlipClickListener owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.activity.runOnUiThread(new FlipSwapRunnable(this));
	}
}
