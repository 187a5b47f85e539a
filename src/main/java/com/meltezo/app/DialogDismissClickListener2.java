/*
 * Click listener that dismisses the one AlertDialog passed to its constructor, so a view inside a
 * custom dialog can close that dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener2 implements View.OnClickListener {
    final ChontepActivity activity;
    private final AlertDialog dialog;

    DialogDismissClickListener2(ChontepActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View _view) {
        dialog.dismiss();
    }
}
