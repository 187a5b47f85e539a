/*
 * Waits on a Void task for an AppListFragment; whichever way the task ends, onComplete only calls
 * isSuccessful.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class AuthCallbackD implements OnCompleteListener<Void> {
	final AppListFragment fragment;

	AuthCallbackD(AppListFragment paramAppListFragment) {
		this.fragment = paramAppListFragment;
	}
	
	@Override
	public void onComplete(Task<Void> paramTask) {
		paramTask.isSuccessful();
	}
}
