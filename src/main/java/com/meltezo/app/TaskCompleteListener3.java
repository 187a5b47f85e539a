/*
 * Completion callback for a Void task on the store screen; it reads the task's success flag and
 * leaves all activity state as it was.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener3 implements OnCompleteListener<Void> {
    final StoreActivity activity;
    TaskCompleteListener3(StoreActivity activity) { this.activity = activity; }
    @Override
	public void onComplete(Task<Void> _param1) {
		_param1.isSuccessful();
	}
}
