/*
 * Launches WebActivity with the stored url passed as the "url" extra, then dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class OpenWebClickListener2 implements View.OnClickListener {
    final ChatActivity activity;
    private final String url;
    private final AlertDialog dialog;

    OpenWebClickListener2(ChatActivity activity, String url, AlertDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // viewIntent is shared on the activity and reused. setClass retargets it each time, and
        // putExtra overwrites any earlier "url" value.
        activity.viewIntent.setClass(activity.getApplicationContext(), WebActivity.class);
        activity.viewIntent.putExtra("url", url);
        activity.startActivity(activity.viewIntent);
        dialog.dismiss();
    }
}
