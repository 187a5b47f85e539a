/*
 * Completion callback for a task with no result. It asks whether the task succeeded but acts on
 * neither outcome.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class VoidCompleteListener implements OnCompleteListener<Void> {
	final InstallappActivity activity;
	
    VoidCompleteListener(InstallappActivity installappActivity)
	{
		activity = installappActivity;
	}
	
	public void onComplete(Task<Void> task)
	{
		task.isSuccessful();
	}
	
}
