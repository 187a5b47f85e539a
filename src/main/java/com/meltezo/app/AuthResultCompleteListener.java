/*
 * Completion callback for an AuthResult task, holding a DnandanhActivity; unlike
 * AnonymousSignInCompleteListener, which branches on isSuccessful, this onComplete only reads it.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AuthResultCompleteListener implements OnCompleteListener<AuthResult> {
    final DnandanhActivity activity;

    AuthResultCompleteListener(DnandanhActivity owner) {
        activity = owner;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Only stored in a field; completion changes no state.
        task.isSuccessful();
    }
}
