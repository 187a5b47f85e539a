/*
 * Dialog button handler that opens TaiActivity on the shared navIntent with a "url" extra picked
 * by the stored "giaodien" preference, then dismisses the dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class OpenTaiWebPageClickListenerB implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    OpenTaiWebPageClickListenerB(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.navIntent.setClass(this.activity.getApplicationContext(), TaiActivity.class);
        // Any non-empty stored value picks the first page; a missing or empty value falls back to
        // "" and picks the second. For example, a stored "x" has length 1 > 0 and selects the
        // first.
        if (this.activity.themePrefs.getString("giaodien", "").length() > 0) {
            this.activity.navIntent.putExtra("url", "https://app-site.example/webview/lpp.html");
        } else {
            this.activity.navIntent.putExtra("url", "https://app-site.example/webview/dpp.html");
        }
        this.activity.startActivity(this.activity.navIntent);
        this.dialog.dismiss();
    }
}
