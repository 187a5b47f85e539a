/*
 * Listens for the end of an AuthResult task for PopularFragment; the constructor stores the
 * fragment once.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class PopularLoginListener implements OnCompleteListener<AuthResult> {
    final PopularFragment fragment;
    
     PopularLoginListener(PopularFragment fragment){
         this.fragment = fragment;
    }
    
    
    @Override
    public void onComplete(Task<AuthResult> task) {
        // Neither fragment nor listener state is altered here.
        task.isSuccessful();
    }
}
