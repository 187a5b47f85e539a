/*
 * Completion listener for a Firebase Auth task started from ChophepbonhoActivity; it reads whether
 * the task succeeded, discards that answer and changes no state.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class ChophepbonhoAuthCompleteListener implements OnCompleteListener<AuthResult> {
    final ChophepbonhoActivity activity;

    ChophepbonhoAuthCompleteListener(ChophepbonhoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        task.isSuccessful();
    }
}
