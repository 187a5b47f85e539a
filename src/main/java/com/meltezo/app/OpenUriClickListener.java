/*
 * Opens the stored url with an ACTION_VIEW intent, letting the system choose an app to handle it,
 * then dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.content.Intent;

class OpenUriClickListener implements View.OnClickListener {
    final ChatActivity activity;
    private final String url;
    private final AlertDialog dialog;

    OpenUriClickListener(ChatActivity activity, String url, AlertDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // shareIntent lives on the activity and is reused, so the action and data set here replace
        // those from any earlier use.
        activity.shareIntent.setAction(Intent.ACTION_VIEW);
        activity.shareIntent.setData(Uri.parse(url));
        activity.startActivity(activity.shareIntent);
        dialog.dismiss();
    }
}
