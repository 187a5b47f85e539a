/*
 * Click handler that bounces the action button and opens the navigation drawer from the start
 * edge.
 */
package com.meltezo.app;

import android.view.Gravity;
import android.view.View;

class OpenMenuListener implements View.OnClickListener {
  final WebActivity activity;
  OpenMenuListener(WebActivity owner) {
    this.activity = owner;
  }

  @Override
  public void onClick(View view) {
    ThemeUtils.animateBounce(activity.actionButton);
    activity.drawerLayout.openDrawer(Gravity.START);
  }
}
