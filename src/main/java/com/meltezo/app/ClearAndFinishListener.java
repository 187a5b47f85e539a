/*
 * Click handler that loads an empty URL into the owning activity's WebView and then finishes that
 * activity.
 */
package com.meltezo.app;

import android.view.View;

class ClearAndFinishListener implements View.OnClickListener {
  final WebActivity activity;
  ClearAndFinishListener(WebActivity owner) {
    this.activity = owner;
  }

  @Override
  public void onClick(View view) {
    activity.webView.loadUrl("");
    activity.finish();
  }
}
