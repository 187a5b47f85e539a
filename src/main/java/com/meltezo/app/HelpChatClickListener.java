/*
 * Click handler that leaves the help screen for ChatActivity, reusing HelpActivity's shared
 * navIntent.
 */
package com.meltezo.app;

import android.view.View;

class HelpChatClickListener implements View.OnClickListener {
    final HelpActivity activity;
    HelpChatClickListener(final HelpActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        activity.navIntent.setClass(activity.getApplicationContext(), ChatActivity.class);
        activity.startActivity(activity.navIntent);
        // Finishing takes the help screen off the back stack, so pressing Back from the chat does
        // not return to it.
        activity.finish();
    }
}
