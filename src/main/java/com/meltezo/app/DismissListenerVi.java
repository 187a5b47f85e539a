/*
 * Click handler for the Vietnamese error dialog's button; its empty body leaves closing to the
 * dialog's default button behavior.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class DismissListenerVi implements DialogInterface.OnClickListener {
    final ActionClickListener2 clickListener;

    DismissListenerVi(ActionClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
