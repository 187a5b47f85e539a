/*
 * Completion callback for a Firebase Task with no result; it only queries isSuccessful and takes
 * no action on either outcome.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MinivSaveListener implements OnCompleteListener<Void> {
    final MinivActivity activity;
    MinivSaveListener( MinivActivity activity ) {
        this.activity = activity;
    }
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
