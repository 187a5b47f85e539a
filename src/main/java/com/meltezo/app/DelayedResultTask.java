/*
 * Timer callback that posts DelayedResultRunnable to the UI thread, because views may only be
 * changed there.
 */
package com.meltezo.app;

import java.util.TimerTask;

class DelayedResultTask extends TimerTask {

	final AuthCallbackHandler owner;
	DelayedResultTask(AuthCallbackHandler owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.activity.runOnUiThread(new DelayedResultRunnable(this));
	}
}
