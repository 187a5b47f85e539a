/*
 * A completion callback for a Void task started by BocActivity. onComplete runs once the task
 * finishes, whether it succeeded or failed, and queries isSuccessful on it.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class BocTaskCompleteListener implements OnCompleteListener<Void> {
	final BocActivity activity;

	BocTaskCompleteListener(BocActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}

}
