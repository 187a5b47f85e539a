package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ReloadCompleteListener implements OnCompleteListener<Void> {
    final SetupwActivity activity;

    ReloadCompleteListener(SetupwActivity owner) {
        activity = owner;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Only stored in a field; completion changes no state.
        task.isSuccessful();
    }
}
