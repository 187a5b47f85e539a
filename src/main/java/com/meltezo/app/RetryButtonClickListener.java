/*
 * Retry handler for DnandanhActivity: swaps the form for the loading animation and status text,
 * then starts anonymous sign-in again with the activity's stored listener.
 */
package com.meltezo.app;

import android.view.View;

/**
 * Hides the error form and signs in as guest again.
 */
class RetryButtonClickListener implements View.OnClickListener {
    final DnandanhActivity activity;

    RetryButtonClickListener(DnandanhActivity owner) {
        activity = owner;
    }

    @Override
    public void onClick(View view) {
        activity.isSigningIn = false;
        activity.formLayout.setVisibility(View.GONE);
        activity.cancelButton.setVisibility(View.INVISIBLE);
        activity.loadingAnimation.setVisibility(View.VISIBLE);
        activity.loadingAnimation.playAnimation();
        activity.statusText.setVisibility(View.VISIBLE);
        // Passing the activity scopes the listener to its lifecycle, so the callback is dropped
        // once the activity stops.
        activity.auth.signInAnonymously().addOnCompleteListener(activity, activity.anonymousSignInListener);
    }
}
