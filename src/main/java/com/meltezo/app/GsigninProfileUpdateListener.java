package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class GsigninProfileUpdateListener implements OnCompleteListener<Void> {
    final GsigninActivity activity;

    GsigninProfileUpdateListener(GsigninActivity owner) {
        activity = owner;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Only stored in a field; completion changes no state.
        task.isSuccessful();
    }
}
