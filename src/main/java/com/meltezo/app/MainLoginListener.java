/*
 * Handles the finish of a Task yielding an AuthResult for MainActivity; because it implements
 * OnCompleteListener, it runs on both success and failure, not only on success.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class MainLoginListener implements OnCompleteListener<AuthResult> {
    final MainActivity activity;

    MainLoginListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Only stored in a field; completion changes no state.
        task.isSuccessful();
    }
}
