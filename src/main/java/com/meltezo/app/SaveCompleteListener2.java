/*
 * Completion callback for a Task with no result value. onComplete only queries whether the task
 * succeeded and changes no state.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SaveCompleteListener2 implements OnCompleteListener<Void> {
	final TermuxActivity activity;

	SaveCompleteListener2(TermuxActivity main) {
		activity = main;
	}
	@Override
	public void onComplete(Task<Void> _param1) {
		_param1.isSuccessful();
	}
}
