/*
 * Dialog button handler that calls the activity's signOut2 first and then dismisses the dialog, in
 * that order.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class HomeActionDismissListener implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    HomeActionDismissListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.signOut2();
        this.dialog.dismiss();
    }
}
