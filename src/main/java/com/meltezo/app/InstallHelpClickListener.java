/*
 * Help button handler on the install screen. It starts HelpActivity through the shared navigation
 * intent first, and only then starts the bounce animation on the button.
 */
package com.meltezo.app;

import android.view.View;

class InstallHelpClickListener implements View.OnClickListener
{
	final InstallappActivity activity;
	
	InstallHelpClickListener(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void onClick(View view)
	{
		// go to Help activity
		activity.navIntent.setClass(activity.getApplicationContext(), HelpActivity.class);
		activity.startActivity(activity.navIntent);
		// animate help button
		ThemeUtils.animateBounce(activity.helpButton);
    }

}
