/*
 * Completion listener for a Void task that only queries whether the task succeeded and changes no
 * state.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ConlaiTaskCompleteListener implements OnCompleteListener<Void> {
	final ConlaiActivity activity;

	ConlaiTaskCompleteListener(ConlaiActivity activity) { this.activity = activity; }

	@Override
	public void onComplete(Task<Void> task) { task.isSuccessful(); }
}
