/*
 * Dismisses the AlertDialog given at construction whenever the view it is set on is clicked,
 * keeping its CapnhatActivity alongside.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class CapnhatDismissDialogListener implements View.OnClickListener {
    final CapnhatActivity activity;
    private final AlertDialog dialog;

    CapnhatDismissDialogListener(CapnhatActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
