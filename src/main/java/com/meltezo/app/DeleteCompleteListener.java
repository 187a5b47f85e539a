package com.meltezo.app;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stored in a field by SetupwActivity and ChatActivity; completion changes no state.
 */
class DeleteCompleteListener implements OnCompleteListener<Void> {
    final Activity activity;

    DeleteCompleteListener(Activity owner) {
        activity = owner;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
