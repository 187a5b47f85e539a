/*
 * Receives the outcome of a Task<Void>; it reads whether the task succeeded and does nothing
 * further with that flag.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class OnwCompleteListener implements OnCompleteListener<Void> {
	final OnwActivity activity;
	OnwCompleteListener(OnwActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onComplete(Task<Void> _task) {
		final boolean _success = _task.isSuccessful();
		
	}

}
