/*
 * Dialog button handler with an empty body, for buttons that need no action beyond the dialog's
 * own behaviour.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
  final WebActivity activity;
  NoOpDialogListener(WebActivity owner) {
    this.activity = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
