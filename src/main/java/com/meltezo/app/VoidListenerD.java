/*
 * Listens for a HomeFragment task's end; the success check has no effect on the fragment or
 * anything else.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class VoidListenerD implements OnCompleteListener<Void> {
    final HomeFragment fragment;

    VoidListenerD(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
