/*
 * A click handler that only dismisses the AlertDialog given at construction. It also holds a
 * reference to the owning activity.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final ChatActivity activity;
    private final AlertDialog dialog;

    CloseDialogClickListener(ChatActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
