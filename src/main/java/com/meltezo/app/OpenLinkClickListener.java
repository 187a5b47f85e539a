package com.meltezo.app;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.content.Intent;

class OpenLinkClickListener implements View.OnClickListener {
    final TraloitudongActivity activity;
    private final AlertDialog dialog;
    private final String url;

    OpenLinkClickListener(TraloitudongActivity activity, String url, AlertDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Hands the address to whichever app handles ACTION_VIEW. If none exists, startActivity
        // throws ActivityNotFoundException.
        activity.in.setAction(Intent.ACTION_VIEW);
        activity.in.setData(Uri.parse(url));
        activity.startActivity(activity.in);
        dialog.dismiss();
    }
}
