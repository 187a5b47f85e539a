/*
 * A completion callback for a Task<Void>; onComplete queries isSuccessful and takes no further
 * action for either outcome.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ExactReloadListener implements OnCompleteListener<Void> {

	final ExactsearchActivity activity;

	ExactReloadListener(ExactsearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}
