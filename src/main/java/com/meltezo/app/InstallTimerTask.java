/*
 * Moves a timer tick onto the UI thread, where InstallCompleteRunnable updates the layouts and
 * starts the install step.
 */
package com.meltezo.app;

import java.util.TimerTask;

class InstallTimerTask extends TimerTask {
	final InstallappActivity activity;
	
	InstallTimerTask(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void run()
	{
		activity.runOnUiThread(new InstallCompleteRunnable(this));
	}
	
}
