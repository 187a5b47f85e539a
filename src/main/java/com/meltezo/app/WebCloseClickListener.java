/*
 * Close button for WebActivity. It loads an empty URL into the WebView, runs
 * ThemeUtils.animateBounce on refreshButton, and finishes the activity.
 */
package com.meltezo.app;

import android.view.View;

class WebCloseClickListener implements View.OnClickListener {
    final WebActivity activity;

    WebCloseClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.webView.loadUrl("");
        ThemeUtils.animateBounce(activity.refreshButton);
        activity.finish();
    }
}
