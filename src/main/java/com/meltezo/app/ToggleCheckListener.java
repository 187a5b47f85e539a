/*
 * Switch handler that applies desktop mode to the WebView according to the new checked state, then
 * closes the drawer.
 */
package com.meltezo.app;

import android.view.Gravity;
import android.widget.CompoundButton;

class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
  final WebActivity activity;
  ToggleCheckListener(WebActivity owner) {
    this.activity = owner;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.setDesktopMode(isChecked ? activity.webView : activity.webView, isChecked);
    activity.drawerLayout.closeDrawer(Gravity.START);
  }
}
