/*
 * Completion callback for a Void task. It asks isSuccessful and ignores the answer, so completion
 * leaves the fragment unchanged.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class NoOpCompleteListener implements OnCompleteListener<Void> {
    final HomeFragment fragment;

    NoOpCompleteListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
