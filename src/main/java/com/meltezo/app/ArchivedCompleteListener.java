/*
 * Completion callback for a Void task started from ArchivedActivity; it reads whether the task
 * succeeded and takes no other action.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ArchivedCompleteListener implements OnCompleteListener<Void> {
    final ArchivedActivity activity;

    ArchivedCompleteListener(ArchivedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
