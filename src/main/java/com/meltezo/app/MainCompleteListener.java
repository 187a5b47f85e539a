package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MainCompleteListener implements OnCompleteListener<Void> {
    final MainActivity activity;

    MainCompleteListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Only stored in a field; completion changes no state.
        task.isSuccessful();
    }
}
