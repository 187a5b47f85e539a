/*
 * Launches GsigninActivity's Google account picker when clicked.
 */
package com.meltezo.app;

import android.view.View;

class GsigninSignInClickListener implements View.OnClickListener {
    /**
     * googleSignInClient and requestCode are read from this activity on every tap, so both must be
     * set first.
     */
    final GsigninActivity activity;

    GsigninSignInClickListener(GsigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The account picker answers in onActivityResult under requestCode.
        activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), activity.requestCode);
    }
}
