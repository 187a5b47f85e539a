/*
 * Receives completion of a task with no result value. The success flag is read but changes no
 * state.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener7 implements OnCompleteListener<Void> {
	final ChitietActivity activity;
	TaskCompleteListener7(ChitietActivity activity) {
		this.activity = activity;
	}
	public void onComplete(Task<Void> task) {
		
		task.isSuccessful();
	}
}
