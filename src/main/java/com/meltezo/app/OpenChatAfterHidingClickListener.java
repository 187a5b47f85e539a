/*
 * Click handler that clears the activity's chatPending flag and hides the text badge before
 * starting ChatActivity through the shared navIntent.
 */
package com.meltezo.app;

import android.view.View;

class OpenChatAfterHidingClickListener implements View.OnClickListener {
    final HomeActivity activity;

    OpenChatAfterHidingClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With the flag cleared, the banner runnables no longer show the badge again.
        this.activity.chatPending = false;
        this.activity.textAdBadge.setVisibility(View.GONE);
        this.activity.navIntent.setClass(this.activity.getApplicationContext(), ChatActivity.class);
        this.activity.startActivity(this.activity.navIntent);
    }
}
