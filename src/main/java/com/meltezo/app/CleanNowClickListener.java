/*
 * Runs the clean-up when the confirm button is tapped: it calls the activity's cleanupFiles
 * through the parent listener and only then dismisses the dialog, so the dialog stays open until
 * cleanupFiles returns.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class CleanNowClickListener implements View.OnClickListener {
    final CleanDialogClickListener parent;
    private final AlertDialog dialog;

    CleanNowClickListener(CleanDialogClickListener cleanDialogClickListener, AlertDialog alertDialog) {
        this.parent = cleanDialogClickListener;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.parent.activity.cleanupFiles();
        this.dialog.dismiss();
    }
}
