/*
 * Completion callback for a Task<Void>; onComplete only queries isSuccessful() and changes no
 * state.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener9 implements OnCompleteListener<Void> {

	final ExaActivity activity;

	TaskCompleteListener9(ExaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}
