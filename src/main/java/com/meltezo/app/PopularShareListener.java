/*
 * Observes completion of a Task<Void> for PopularFragment, holding the fragment it was created
 * with.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class PopularShareListener implements OnCompleteListener<Void> {
    final PopularFragment fragment;
    
     PopularShareListener(PopularFragment fragment){
         this.fragment = fragment;
    }
    
    
    @Override
    public void onComplete(Task<Void> task) {
        // Returns right after reading the flag.
        task.isSuccessful();
    }
}
