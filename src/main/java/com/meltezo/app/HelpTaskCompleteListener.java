/*
 * Completion callback for a void Task started from HelpActivity; it checks the task's success
 * flag.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class HelpTaskCompleteListener implements OnCompleteListener<Void> {
    final HelpActivity activity;
    HelpTaskCompleteListener(final HelpActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
