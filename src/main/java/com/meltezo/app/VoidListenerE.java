/*
 * Completion callback holding a HomeFragment; onComplete only asks whether the task succeeded and
 * ignores the answer.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class VoidListenerE implements OnCompleteListener<Void> {
    final HomeFragment fragment;

    VoidListenerE(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
