/*
 * Retry button for WebActivity. What it does depends on the error text in closeText: it either
 * reveals the WebView or reloads the current URL.
 */
package com.meltezo.app;

import android.view.View;

class WebRetryClickListener implements View.OnClickListener {
    final WebActivity activity;

    WebRetryClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If closeText contains "NAME_NOT_RESOLVED", the WebView is revealed without reloading;
        // any other text reloads the WebView's current URL.
        if (activity.closeText.getText().toString().contains("NAME_NOT_RESOLVED")) {
            activity.isLoading = false;
            activity.webView.setVisibility(View.VISIBLE);
            // The background is opaque black when "webdm" contains "1"; otherwise 0x00000000 makes
            // it fully transparent.
            if (activity.settingsPrefs.getString("webdm", "").contains("1")) {
                activity.webView.setBackgroundColor(0xFF000000);
            } else {
                activity.webView.setBackgroundColor(0x00000000);
            }
        } else {
            activity.webView.loadUrl(activity.webView.getUrl());
        }
    }
}
