/*
 * Click handler for the home screen's update icon. It bounces the icon, then points the activity's
 * shared navigation intent at CapnhatActivity and starts it.
 */
package com.meltezo.app;

import android.view.View;

class HomeUpdateClickListener implements View.OnClickListener
{
	final HomeActivity activity;
	
	HomeUpdateClickListener(HomeActivity homeActivity)
	{
		activity = homeActivity;
	}
	
	public void onClick(View view)
	{
		// animate update button
		ThemeUtils.animateBounce(activity.imageUpdate);
		// go to update activity
		activity.navIntent.setClass(activity.getApplicationContext(), CapnhatActivity.class);
		activity.startActivity(activity.navIntent);
    }

}
