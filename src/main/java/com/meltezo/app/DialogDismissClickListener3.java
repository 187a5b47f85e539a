/*
 * Closes the given dialog when tapped; the stored activity is not used by the click, which only
 * calls dismiss.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener3 implements View.OnClickListener {
    final InstallappActivity activity;
    private final AlertDialog dialog;

    DialogDismissClickListener3(InstallappActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
