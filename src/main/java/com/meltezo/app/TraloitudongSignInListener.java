/*
 * Completion listener for an AuthResult task, holding TraloitudongActivity.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class TraloitudongSignInListener implements OnCompleteListener<AuthResult> {
    /**
     * Held for the listener's lifetime, but onComplete never reads it.
     */
    final TraloitudongActivity activity;

    TraloitudongSignInListener(TraloitudongActivity activity) {
        this.activity = activity;
    }

    /**
     * Both outcomes leave the activity unchanged, since the success flag is discarded.
     */
    @Override
    public void onComplete(Task<AuthResult> task) {
        // Only stored in a field; completion changes no state.
        task.isSuccessful();
    }
}
