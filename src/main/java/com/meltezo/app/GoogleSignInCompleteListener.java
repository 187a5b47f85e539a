package com.meltezo.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class GoogleSignInCompleteListener implements OnCompleteListener<AuthResult> {
    final GsigninActivity activity;

    GoogleSignInCompleteListener(GsigninActivity owner) {
        activity = owner;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // MainActivity signs out a user without "agoogle"; the name and photo are read by the
            // home and chat screens.
            activity.themePrefs.edit()
                    .putString("agoogle", activity.googleAccount.getEmail())
                    .putString("tkten", activity.googleAccount.getDisplayName())
                    .putString("tkanh", activity.googleAccount.getPhotoUrl() == null ? "" : activity.googleAccount.getPhotoUrl().toString())
                    .commit();
            // As startFadeIn does, unless its poll has already left for the hub.
            if (!activity.isFinishing()) {
                activity.isSignedIn = true;
                activity.navIntent.setClass(activity.getApplicationContext(), HomeActivity.class);
                activity.startActivity(activity.navIntent);
                activity.finish();
            }
        } else {
            activity.showSignInPanel();
        }
    }
}
