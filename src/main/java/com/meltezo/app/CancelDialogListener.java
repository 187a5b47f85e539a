/*
 * Click handler that dismisses the AlertDialog passed to its constructor, whichever view was
 * clicked.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
  private final AlertDialog dialog;
  final WebActivity activity;

  CancelDialogListener(WebActivity owner, AlertDialog dialog) {
    this.activity = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
