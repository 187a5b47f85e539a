package com.meltezo.app;

import android.view.View;

class HomeRefreshRunnable implements Runnable {
	final HomeRefreshTimerTask task;
	
	HomeRefreshRunnable(HomeRefreshTimerTask homeRefreshTimerTask)
	{
	    task = homeRefreshTimerTask;
	}
	
	public void run()
	{
		// if current page is 0, that is home page
		if (task.activity.viewPager.getCurrentItem() == 0)
		{
			// if faded, fade back in
			if (task.activity.needsFade)
			{
				task.activity.needsFade = false;
				task.activity.fadeAnimator.setTarget(task.activity.barLayout);
				task.activity.fadeAnimator.setFloatValues(0.1F, 1.0F);
				task.activity.fadeAnimator.start();
			}
			// if avatar is visible
			if (task.activity.imageAvatar.getVisibility() == View.VISIBLE)
			{
				// if shared counter is above -10
				if (HomeActivity.sharedCounter > -10)
				{
					// hide avatar
					task.activity.imageAvatar.setVisibility(View.GONE);
					task.activity.avatarName.setVisibility(View.GONE);
					// if menu, chat and update icons are all hidden
					if (task.activity.imageMenu.getVisibility() == View.GONE && task.activity.layoutChat.getVisibility() == View.GONE && task.activity.imageUpdate.getVisibility() == View.GONE)
					{
						// hide layout with action icons
						task.activity.layoutActions.setVisibility(View.GONE);
					}
				}
			}
			// if avatar is not visible
			else
			{
				// if shared counter is below -10
				if (HomeActivity.sharedCounter < -10)
				{
					// show avatar
					task.activity.imageAvatar.setVisibility(View.VISIBLE);
					task.activity.avatarName.setVisibility(View.VISIBLE);
				}
			}
		}
		// if current page is not 0
		else
		{
			// if avatar is hidden
			if (task.activity.imageAvatar.getVisibility() == View.GONE)
			{
				// show avatar
				task.activity.imageAvatar.setVisibility(View.VISIBLE);
				task.activity.avatarName.setVisibility(View.VISIBLE);
				// if action layout not visible
				if (task.activity.layoutActions.getVisibility() == View.GONE)
				{
					// make action layout visible
					task.activity.layoutActions.setVisibility(View.VISIBLE);
				}
			}
			// if page is 1, that is popular apps page
			if (task.activity.viewPager.getCurrentItem() == 1)
			{
				// if "listpopularend" is set
				if (task.activity.themePrefs.getString("listpopularend", "").length() > 0)
				{
					// fade out if not faded yet
					if (!task.activity.needsFade)
					{
						task.activity.needsFade = true;
						task.activity.fadeAnimator.setTarget(task.activity.barLayout);
						task.activity.fadeAnimator.setFloatValues(1.0F, 0.1F);
						task.activity.fadeAnimator.start();
					}
				}
				// if "listpopularend" is not set
				else
				{
					// if faded, fade back in
					if (task.activity.needsFade)
					{
						task.activity.needsFade = false;
						task.activity.fadeAnimator.setTarget(task.activity.barLayout);
						task.activity.fadeAnimator.setFloatValues(0.1F, 1.0F);
						task.activity.fadeAnimator.start();
					}
				}
			}
			// if page is not popular apps page
			else
			{
				// if "listappend" is set
				if (task.activity.themePrefs.getString("listappend", "").length() > 0)
				{
					// fade out if not faded yet
					if (!task.activity.needsFade)
					{
						task.activity.needsFade = true;
						task.activity.fadeAnimator.setTarget(task.activity.barLayout);
						task.activity.fadeAnimator.setFloatValues(1.0F, 0.1F);
						task.activity.fadeAnimator.start();
					}
				}
				// if "listappend" is not set
				else
				{
					// if faded, fade back in
					if (task.activity.needsFade)
					{
						task.activity.needsFade = false;
						task.activity.fadeAnimator.setTarget(task.activity.barLayout);
						task.activity.fadeAnimator.setFloatValues(0.1F, 1.0F);
						task.activity.fadeAnimator.start();
					}
				}
			}
		}
		// if "schat" or "scm" is not set
		if (task.activity.themePrefs.getString("schat", "").length() == 0 || task.activity.themePrefs.getString("scm", "").length() == 0)
		{
			// get screen width
			task.activity.density = AppUtils.getScreenWidth(task.activity.getApplicationContext());
			// get width of tab row
			task.activity.barWidth = task.activity.tabRow.getWidth();
			// if the scaled width is above the first level
			if (100.0 / task.activity.density * task.activity.barWidth > task.activity.updateNeedLevel)
			{
				// if chat or menu icon visible
				if (task.activity.imageMenu.getVisibility() == View.VISIBLE || task.activity.layoutChat.getVisibility() == View.VISIBLE)
				{
					// hide chat and menu icons
					task.activity.layoutChat.setVisibility(View.GONE);
					task.activity.imageMenu.setVisibility(View.GONE);
					// if "schat" is not set
					if (task.activity.themePrefs.getString("schat", "").length() == 0)
					{
						// mark home view actions as paused
						task.activity.dataPrefs.edit().putString("homepause", "1").commit();
					}
				}
			}
			// if the scaled width is above the second level
			else if (100.0 / task.activity.density * task.activity.barWidth > task.activity.updateNeedLevel2)
			{
				// if menu icon visible
				if (task.activity.imageMenu.getVisibility() == View.VISIBLE)
				{
					// make menu icon not visible
					task.activity.imageMenu.setVisibility(View.GONE);
				}
				// if chat not visible
				if (task.activity.layoutChat.getVisibility() == View.GONE)
				{
					// make chat visible
					task.activity.layoutChat.setVisibility(View.VISIBLE);
				}
			}
			// if either menu or chat not visible
			else if (task.activity.imageMenu.getVisibility() == View.GONE || task.activity.layoutChat.getVisibility() == View.GONE)
			{
				// if "schat" is not set
				if (task.activity.themePrefs.getString("schat", "").length() == 0)
				{
					// make chat visible
					task.activity.layoutChat.setVisibility(View.VISIBLE);
					// indicate that home view actions are not paused
					task.activity.dataPrefs.edit().putString("homepause", "").commit();
				}
				// if "scm" is not set
				if (task.activity.themePrefs.getString("scm", "").length() == 0)
				{
					// make menu icon visible
					task.activity.imageMenu.setVisibility(View.VISIBLE);
				}
			}
		}
		// if request to open account menu is set
		if (task.activity.themePrefs.getString("momenuhome", "").length() > 0)
		{
			// clear request
			task.activity.themePrefs.edit().putString("momenuhome", "").commit();
			// open account menu
			task.activity.showAccountMenuDialog();
		}
		// if request to open apps search menu is set
		if (task.activity.themePrefs.getString("mosearchhome", "").length() > 0)
		{
			// clear request
			task.activity.themePrefs.edit().putString("mosearchhome", "").commit();
			// open apps search menu
			task.activity.showAppsMenuDialog();
		}
	}
	
}
