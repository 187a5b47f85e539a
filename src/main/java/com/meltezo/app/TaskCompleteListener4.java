package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener4 implements OnCompleteListener<Void> {
    final TraloitudongActivity activity;

    TaskCompleteListener4(TraloitudongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The success flag is read and discarded, so the outcome changes nothing here.
        task.isSuccessful();
    }
}
