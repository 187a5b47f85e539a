/*
 * Dialog button handler that opens the sign-out dialog through showSignOutDialog before dismissing
 * the current dialog, so one dialog replaces the other.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class SignOutDialogDismissListener implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    SignOutDialogDismissListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.showSignOutDialog();
        this.dialog.dismiss();
    }
}
