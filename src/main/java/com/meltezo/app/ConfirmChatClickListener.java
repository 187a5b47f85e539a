/*
 * On click, stores "1" under key "chat" in the activity's historyPrefs, then dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class ConfirmChatClickListener implements View.OnClickListener {
    final ChatActivity activity;
    private final AlertDialog dialog;

    ConfirmChatClickListener(ChatActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // commit writes synchronously, so the flag is already on disk before the dialog closes.
        activity.historyPrefs.edit().putString("chat", "1").commit();
        dialog.dismiss();
    }
}
