/*
 * Completion listener for a Task<Void> tied to PopularFragment; the fragment reference is final.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class PopularFavoriteListener implements OnCompleteListener<Void> {
    final PopularFragment fragment;
    
     PopularFavoriteListener(PopularFragment fragment){
         this.fragment = fragment;
    }
    
    
    @Override
    public void onComplete(Task<Void> task) {
        // Success and failure end the same way here.
        task.isSuccessful();
    }
}
