/*
 * Receives completion of a Task<Void> for PopularFragment, keeping the fragment from construction.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class PopularLikeListener implements OnCompleteListener<Void> {
    final PopularFragment fragment;
    
     PopularLikeListener(PopularFragment fragment){
         this.fragment = fragment;
    }
    
    
    @Override
    public void onComplete(Task<Void> task) {
        // Runs for failed tasks too; only the flag is read.
        task.isSuccessful();
    }
}
