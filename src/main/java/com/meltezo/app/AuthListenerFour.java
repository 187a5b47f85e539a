/*
 * Completion listener for an AuthResult task on behalf of a HomeFragment; onComplete only
 * evaluates isSuccessful, so both outcomes return without effect.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AuthListenerFour implements OnCompleteListener<AuthResult> {
    final HomeFragment fragment;

    AuthListenerFour(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        task.isSuccessful();
    }
}
