/*
 * Dialog button handler that loads the activity's resolvedUrl into the WebView when the button is
 * pressed.
 */
package com.meltezo.app;

import android.content.DialogInterface;

class ReloadDialogListener implements DialogInterface.OnClickListener {
  final WebActivity activity;
  ReloadDialogListener(WebActivity owner) {
    this.activity = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.webView.loadUrl(activity.resolvedUrl);
  }
}
