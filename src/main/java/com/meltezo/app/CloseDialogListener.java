/*
 * Click handler that dismisses the AlertDialog handed to its constructor; the clicked view itself
 * plays no part.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
  private final AlertDialog dialog;

  final WebActivity activity;

  CloseDialogListener(WebActivity owner, AlertDialog dialog) {
    this.activity = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
