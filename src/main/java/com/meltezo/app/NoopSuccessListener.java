/*
 * Success callback with an empty body, so a finished task starts nothing on the install screen.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnSuccessListener;

class NoopSuccessListener implements OnSuccessListener {
	final InstallappActivity activity;
	
    NoopSuccessListener(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void onSuccess(Object o)
	{
	}
	
}
