/*
 * Completion callback for a void Firebase task, created by PopularFragment; it checks whether the
 * task succeeded and does nothing on either outcome.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener2 implements OnCompleteListener<Void> {
    final PopularFragment fragment;
    
     TaskCompleteListener2(PopularFragment fragment){
         this.fragment = fragment;
    }
    
    
    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
