package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class UpdateProfileCompleteListener implements OnCompleteListener<Void> {
    final DnandanhActivity activity;

    UpdateProfileCompleteListener(DnandanhActivity owner) {
        activity = owner;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Only stored in a field; completion changes no state.
        task.isSuccessful();
    }
}
