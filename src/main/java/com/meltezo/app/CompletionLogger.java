/*
 * Completion callback for a Void task, built with the fragment. On completion it only queries
 * whether the task succeeded.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class CompletionLogger implements OnCompleteListener<Void> {
	final AppListFragment fragment;

	CompletionLogger(AppListFragment paramAppListFragment) {
		this.fragment = paramAppListFragment;
	}
	
	@Override
	public void onComplete(Task<Void> paramTask) {
		paramTask.isSuccessful();
	}
}
