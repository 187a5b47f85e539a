/*
 * Click handler that leaves the help screen for TraloitudongActivity, reusing HelpActivity's
 * shared navIntent.
 */
package com.meltezo.app;

import android.view.View;

class HelpAutoReplyClickListener implements View.OnClickListener {
    final HelpActivity activity;
    HelpAutoReplyClickListener(final HelpActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        activity.navIntent.setClass(activity.getApplicationContext(), TraloitudongActivity.class);
        activity.startActivity(activity.navIntent);
        // Finishing takes the help screen off the back stack, so pressing Back does not return to
        // it.
        activity.finish();
    }
}
