/*
 * Dialog button handler that turns the activity's shared browserIntent into an ACTION_VIEW intent
 * for a fixed account web page, starts it, then dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.content.Intent;

class OpenAccountPageClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    OpenAccountPageClickListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The intent is shared with other handlers, so action and data are set afresh on every
        // click.
        this.activity.browserIntent.setAction(Intent.ACTION_VIEW);
        this.activity.browserIntent.setData(Uri.parse("https://myaccount.google.com/"));
        this.activity.startActivity(this.activity.browserIntent);
        this.dialog.dismiss();
    }
}
