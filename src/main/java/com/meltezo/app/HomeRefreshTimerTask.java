/*
 * Timer ticks run off the main thread, so each tick posts HomeRefreshRunnable to the UI thread,
 * where views may be changed.
 */
package com.meltezo.app;

import java.util.TimerTask;

class HomeRefreshTimerTask extends TimerTask
{
	final HomeActivity activity;
	
	HomeRefreshTimerTask(HomeActivity homeActivity)
	{
		super();
		activity = homeActivity;
	}

	public void run()
	{
      activity.runOnUiThread(new HomeRefreshRunnable(this));
	}
	
}
