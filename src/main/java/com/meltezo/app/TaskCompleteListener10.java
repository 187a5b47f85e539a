/*
 * Completion callback for a Task with no result value; it only queries isSuccessful and takes no
 * other step on success or failure.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener10 implements OnCompleteListener<Void> {
    final HomeActivity activity;

    TaskCompleteListener10(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
