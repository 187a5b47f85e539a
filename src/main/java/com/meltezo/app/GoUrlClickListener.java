/*
 * Click handler that loads the text typed in the URL field, sets the field's action icon to reload
 * and closes the start-side drawer.
 */
package com.meltezo.app;

import android.view.Gravity;
import android.view.View;

class GoUrlClickListener implements View.OnClickListener {
  final WebActivity activity;
  GoUrlClickListener(WebActivity owner) {
    this.activity = owner;
  }

  @Override
  public void onClick(View view) {
    // The typed text is used as the URL exactly as entered.
    activity.currentUrl = activity.urlInput.getText().toString();
    activity.urlInput.setEnabled(false);
    activity.urlInput.setEnabled(true);
    activity.webView.loadUrl(activity.currentUrl);
    activity.clearIcon.setImageResource(R.drawable.reload48);
    activity.drawerLayout.closeDrawer(Gravity.START);
  }
}
