package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class OpenUrlClickListener implements View.OnClickListener {
    final TraloitudongActivity activity;
    private final AlertDialog dialog;
    private final String url;

    OpenUrlClickListener(TraloitudongActivity activity, String url, AlertDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Opens the address in WebActivity via the shared intent, then closes the dialog holding
        // this button.
        activity.i.setClass(activity.getApplicationContext(), WebActivity.class);
        activity.i.putExtra("url", url);
        activity.startActivity(activity.i);
        dialog.dismiss();
    }
}
