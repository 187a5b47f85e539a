package com.meltezo.app;

import android.view.View;

class InstallBackClickListener implements View.OnClickListener
{
	final InstallappActivity activity;
	
	InstallBackClickListener(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void onClick(View view)
	{
		// if download is done
		if (activity.exitAllowed)
		{
			// finish activity
			activity.finish();
		}
		else
		{
			// translation
			// if language setting contains 'en'
			if (activity.languagePrefs.getString("ngonngu", "").contains("en"))
			{
				// show English message
				AppUtils.showMessage(activity.getApplicationContext(), "You cannot leave at this time.");
			}
			// if language setting does not contain 'en'
			else
			{
				// show Vietnamese message
			    AppUtils.showMessage(activity.getApplicationContext(), "Bạn không thể rời khỏi vào lúc này.");
			}
		}
    }

}
