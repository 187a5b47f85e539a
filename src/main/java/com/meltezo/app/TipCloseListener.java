/*
 * Click handler for the tip dialog's close button. It dismisses the dialog without saving
 * anything, so the tip can appear again.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class TipCloseListener implements View.OnClickListener {
    final WebTipClickListener owner;
    private final AlertDialog dialog;

    TipCloseListener(WebTipClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
