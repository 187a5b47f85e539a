/*
 * Click handler for the tip's opt-out text. It records the choice in miscPrefs and then closes the
 * dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class TipNeverShowListener implements View.OnClickListener {
    final WebTipClickListener owner;
    private final AlertDialog dialog;

    TipNeverShowListener(WebTipClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // commit writes synchronously. The non-empty "webhide1" value stops WebTipClickListener
        // from building the dialog on later clicks.
        owner.activity.miscPrefs.edit().putString("webhide1", "1").commit();
        dialog.dismiss();
    }
}
