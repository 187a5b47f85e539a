package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback for a Void task of ChatActivity; onComplete queries whether the task
 * succeeded.
 */
class TaskCompleteListener6 implements OnCompleteListener<Void> {

    final ChatActivity activity;

    TaskCompleteListener6(ChatActivity activity) {
        this.activity = activity;
    }

    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
