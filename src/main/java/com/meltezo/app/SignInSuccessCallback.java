/*
 * Completion listener for an AuthResult task, tied to AppListFragment.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class SignInSuccessCallback implements OnCompleteListener<AuthResult> {
	final AppListFragment fragment;

	SignInSuccessCallback(AppListFragment paramAppListFragment) {
		this.fragment = paramAppListFragment;
	}
	
	@Override
	public void onComplete(Task<AuthResult> paramTask) {
		// The flag is read and dropped, so both outcomes are handled alike and the fragment is
		// untouched.
		paramTask.isSuccessful();
	}
}
