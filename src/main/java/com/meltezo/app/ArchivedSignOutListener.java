/*
 * Completion hook for an AuthResult task, keeping a reference to its ArchivedActivity; onComplete
 * checks isSuccessful without branching on it, so each outcome ends the same way.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class ArchivedSignOutListener implements OnCompleteListener<AuthResult> {
	final ArchivedActivity activity;

	ArchivedSignOutListener(ArchivedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<AuthResult> task) {
		// Only stored in a field; completion changes no state.
		task.isSuccessful();
	}
}
