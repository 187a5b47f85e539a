/*
 * Completion callback for a Void task on MainActivity's behalf; it queries isSuccessful and acts
 * on neither outcome.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MainTaskCompleteListener implements OnCompleteListener<Void> {
    final MainActivity activity;

    MainTaskCompleteListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
