/*
 * Deletes the child of topicRef whose key is the stored text, then dismisses the dialog.
 * removeValue is asynchronous, so the dialog closes without waiting for the database.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class DeleteChildClickListener implements View.OnClickListener {
    final ChatActivity activity;
    private final String text;
    private final AlertDialog dialog;

    DeleteChildClickListener(ChatActivity activity, String text, AlertDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.topicRef.child(text).removeValue();
        dialog.dismiss();
    }
}
