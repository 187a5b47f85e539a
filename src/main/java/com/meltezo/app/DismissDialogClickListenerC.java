/*
 * Dialog button handler whose one action is to dismiss the AlertDialog given at construction, with
 * no navigation or other effect.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListenerC implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    DismissDialogClickListenerC(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
