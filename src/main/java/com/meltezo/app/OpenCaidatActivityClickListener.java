/*
 * Dialog button handler that retargets the activity's shared navIntent to CaidatActivity, starts
 * it, then dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class OpenCaidatActivityClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    OpenCaidatActivityClickListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The application context supplies the package for the component name.
        this.activity.navIntent.setClass(this.activity.getApplicationContext(), CaidatActivity.class);
        this.activity.startActivity(this.activity.navIntent);
        this.dialog.dismiss();
    }
}
