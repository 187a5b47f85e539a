/*
 * Click handler that opens the WebView's current URL in another app through an ACTION_VIEW intent
 * and closes the drawer.
 */
package com.meltezo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

class OpenExternalClickListener implements View.OnClickListener {
  final WebActivity activity;
  OpenExternalClickListener(WebActivity owner) {
    this.activity = owner;
  }

  @Override
  public void onClick(View view) {
    // linkIntent is the activity's shared intent, also used by PageClient, so action and data are
    // set again before each start.
    activity.linkIntent.setAction(Intent.ACTION_VIEW);
    activity.linkIntent.setData(Uri.parse(activity.webView.getUrl()));
    activity.startActivity(activity.linkIntent);
    activity.drawerLayout.closeDrawer(Gravity.START);
  }
}
