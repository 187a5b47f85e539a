/*
 * Dialog button handler that opens the URL given at construction through an ACTION_VIEW intent on
 * the activity's shared browserIntent, then dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.content.Intent;

class OpenUrlDialogClickListenerB implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;
    private final String url;

    OpenUrlDialogClickListenerB(HomeActivity activity, String url, AlertDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.browserIntent.setAction(Intent.ACTION_VIEW);
        this.activity.browserIntent.setData(Uri.parse(this.url));
        // If no app can handle the URI, startActivity throws ActivityNotFoundException and the
        // dismiss below is not reached.
        this.activity.startActivity(this.activity.browserIntent);
        this.dialog.dismiss();
    }
}
