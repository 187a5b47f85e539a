/*
 * Dialog button handler that saves the first app entry's "trochuyen" value to tripPrefs, then
 * opens ChatActivity and dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class OpenChatSavingClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    OpenChatSavingClickListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The size check means an empty appList skips the save instead of failing on get(0).
        if (this.activity.appList.size() > 0) {
            // commit writes synchronously, so the value is stored before ChatActivity starts.
            this.activity.tripPrefs.edit().putString("trochuyen", this.activity.appList.get(0).get("trochuyen").toString()).commit();
        }
        this.activity.navIntent.setClass(this.activity.getApplicationContext(), ChatActivity.class);
        this.activity.startActivity(this.activity.navIntent);
        this.dialog.dismiss();
    }
}
