/*
 * Empty positive-button handler for the English error dialog; tapping the button is what closes
 * the dialog.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    final ChitietPlayClickListener outer;

    NoOpDialogListener2(ChitietPlayClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface _dialog, int _which) {

    }
}
