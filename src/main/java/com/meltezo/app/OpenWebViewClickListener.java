/*
 * Dialog button handler that starts WebActivity on the shared navIntent with an empty "url" extra,
 * then dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class OpenWebViewClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    OpenWebViewClickListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.navIntent.setClass(this.activity.getApplicationContext(), WebActivity.class);
        // Putting the key on every click replaces any "url" the Tai handlers left on the same
        // intent.
        this.activity.navIntent.putExtra("url", "");
        this.activity.startActivity(this.activity.navIntent);
        this.dialog.dismiss();
    }
}
