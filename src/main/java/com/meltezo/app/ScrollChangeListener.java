/*
 * Passes each WebView scroll change to the activity's updateBottomNav with the new and previous
 * vertical offsets; horizontal movement plays no part.
 */
package com.meltezo.app;

import android.view.View;
import android.webkit.WebView;

class ScrollChangeListener implements View.OnScrollChangeListener {
    final WebActivity activity;
    ScrollChangeListener(WebActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        WebView webView = (WebView) v;

        activity.updateBottomNav(scrollY, oldScrollY);
    }
}
