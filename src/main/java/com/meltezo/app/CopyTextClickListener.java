/*
 * Copies the stored text to the system clipboard as a plain-text clip labelled "clipboard", then
 * dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.content.Context;

class CopyTextClickListener implements View.OnClickListener {
    final ChatActivity activity;
    private final String text;
    private final AlertDialog dialog;

    CopyTextClickListener(ChatActivity activity, String text, AlertDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The clipboard service is looked up through the activity. Setting the primary clip
        // replaces whatever the clipboard held before.
        activity.getApplicationContext();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", text));
        dialog.dismiss();
    }
}
