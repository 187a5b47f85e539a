/*
 * Empty positive-button handler for the Vietnamese error dialog; tapping the button is what closes
 * the dialog.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class NoOpDialogListenerVi implements DialogInterface.OnClickListener {
    final ChitietPlayClickListener outer;

    NoOpDialogListenerVi(ChitietPlayClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface _dialog, int _which) {

    }
}
