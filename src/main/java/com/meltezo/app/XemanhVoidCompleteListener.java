/*
 * Completion callback for a Void task started from XemanhActivity; it checks the task's success
 * flag and takes no other action.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class XemanhVoidCompleteListener implements OnCompleteListener<Void> {
    final XemanhActivity activity;

    XemanhVoidCompleteListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
