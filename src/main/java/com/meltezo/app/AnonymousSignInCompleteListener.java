package com.meltezo.app;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Guest sign-in result. Success stores the "andanh" mark (MainActivity signs the guest out again at
 * the next launch) and opens HomeActivity; failure shows the error form and Cancel.
 */
class AnonymousSignInCompleteListener implements OnCompleteListener<AuthResult> {
    final DnandanhActivity activity;

    AnonymousSignInCompleteListener(DnandanhActivity owner) {
        activity = owner;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            activity.getSharedPreferences("andanh", Activity.MODE_PRIVATE).edit().putString("andanh", "1").commit();
            activity.launchIntent.setClass(activity.getApplicationContext(), HomeActivity.class);
            activity.startActivity(activity.launchIntent);
            activity.finish();
        } else {
            // Back is allowed again while the form shows.
            activity.isSigningIn = true;
            activity.loadingAnimation.pauseAnimation();
            activity.loadingAnimation.setVisibility(View.GONE);
            activity.statusText.setVisibility(View.GONE);
            activity.formLayout.setVisibility(View.VISIBLE);
            activity.cancelButton.setVisibility(View.VISIBLE);
        }
    }
}
