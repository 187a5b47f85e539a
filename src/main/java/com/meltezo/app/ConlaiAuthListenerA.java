package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class ConlaiAuthListenerA implements OnCompleteListener<AuthResult> {
	final ConlaiActivity activity;

	ConlaiAuthListenerA(ConlaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<AuthResult> task) {
		// Only stored in a field; completion changes no state.
		task.isSuccessful();
	}
}
