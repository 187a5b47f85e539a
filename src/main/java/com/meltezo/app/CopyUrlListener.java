/*
 * Click handler that copies the WebView's current URL to the system clipboard as plain text, shows
 * a confirmation message in English or Vietnamese, then dismisses its dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class CopyUrlListener implements View.OnClickListener {
  private final AlertDialog dialog;
  final WebActivity activity;

  CopyUrlListener(WebActivity owner, AlertDialog dialog) {
    this.activity = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("clipboard", activity.webView.getUrl());
    clipboardManager.setPrimaryClip(clip);
    // English is chosen when the stored "ngonngu" value contains "en"; a missing value defaults to
    // empty and so falls to the Vietnamese text.
    if (activity.languagePrefs.getString("ngonngu", "").toString().contains("en")) {
      AppUtils.showMessage(activity.getApplicationContext(), "Copied");
    } else {
      AppUtils.showMessage(activity.getApplicationContext(), "Đã sao chép");
    }
    dialog.dismiss();
  }
}
