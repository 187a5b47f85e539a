/*
 * Click handler that toggles messageInput off and back on, then closes the chat screen with
 * finish().
 */
package com.meltezo.app;

import android.view.View;

class ResetChatButtonListener implements View.OnClickListener {

    final ChatActivity activity;

    ResetChatButtonListener(ChatActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.messageInput.setEnabled(false);
        this.activity.messageInput.setEnabled(true);
        this.activity.finish();
    }
}
