/*
 * Completion listener for a Firebase AuthResult task on HelpActivity. It keeps the activity in a
 * final field and only asks whether the task succeeded.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class HelpAuthCompleteListener implements OnCompleteListener<AuthResult> {
    final HelpActivity activity;
    HelpAuthCompleteListener(final HelpActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Only stored in a field; completion changes no state.
        task.isSuccessful();
    }
}
