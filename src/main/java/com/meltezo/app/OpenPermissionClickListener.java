/*
 * Sends the user from the permission dialog to ChophepbonhoActivity. It reuses the activity's
 * shared permissionIntent, sets that intent's target class, starts it and dismisses the dialog;
 * because the intent object is shared, its class is overwritten on every tap.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class OpenPermissionClickListener implements View.OnClickListener {
    final InstallappActivity activity;
    private final AlertDialog dialog;

    OpenPermissionClickListener(InstallappActivity installappActivity, AlertDialog alertDialog) {
        this.activity = installappActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.permissionIntent.setClass(this.activity.getApplicationContext(), ChophepbonhoActivity.class);
        this.activity.startActivity(this.activity.permissionIntent);
        this.dialog.dismiss();
    }
}
