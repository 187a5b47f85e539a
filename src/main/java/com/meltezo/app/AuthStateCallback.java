/*
 * Completion listener for a Void task on behalf of an AppListFragment; onComplete reads
 * isSuccessful and returns whether the task succeeded or failed.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class AuthStateCallback implements OnCompleteListener<Void> {
	final AppListFragment fragment;

	AuthStateCallback(AppListFragment paramAppListFragment) {
		this.fragment = paramAppListFragment;
	}
	
	@Override
	public void onComplete(Task<Void> paramTask) {
		paramTask.isSuccessful();
	}
}
