/*
 * Completion callback holding an AllActivity for a Task with no result; onComplete queries whether
 * the task succeeded.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ProfileUpdateListener3 implements OnCompleteListener<Void> {
    final AllActivity activity;
    
    ProfileUpdateListener3(AllActivity act) {
        activity = act;
    }
    
    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
