/*
 * Dialog button handler that starts openCreateCmApp first and only then dismisses the dialog it
 * was built with.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class CreateCmAppDismissListener implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    CreateCmAppDismissListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.openCreateCmApp();
        this.dialog.dismiss();
    }
}
