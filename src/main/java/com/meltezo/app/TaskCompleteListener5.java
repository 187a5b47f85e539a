/*
 * Completion callback for a Play services Task with no result; it checks isSuccessful but takes no
 * action on either outcome.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener5 implements OnCompleteListener<Void> {
	final VecActivity activity;

	TaskCompleteListener5(VecActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}
