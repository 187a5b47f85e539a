/*
 * Dismisses the clean-up confirmation dialog built by CleanDialogClickListener when its cancel
 * button is tapped, so the dialog closes and no files are touched.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class CancelCleanClickListener implements View.OnClickListener {
    final CleanDialogClickListener parent;
    private final AlertDialog dialog;

    CancelCleanClickListener(CleanDialogClickListener cleanDialogClickListener, AlertDialog alertDialog) {
        this.parent = cleanDialogClickListener;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
