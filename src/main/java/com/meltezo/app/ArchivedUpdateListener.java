package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ArchivedUpdateListener implements OnCompleteListener<Void> {
	final ArchivedActivity activity;

	ArchivedUpdateListener(ArchivedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<Void> task) {
		// Only stored in a field; completion changes no state.
		task.isSuccessful();
	}
}
