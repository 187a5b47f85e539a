/*
 * Completion callback for a void Play services task. It reads isSuccessful, discards the result
 * and takes no further action.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener8 implements OnCompleteListener<Void> {
    final ChophepbonhoActivity activity;

    TaskCompleteListener8(ChophepbonhoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
