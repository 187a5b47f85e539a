/*
 * Clears WebActivity's isLoading flag and makes the WebView visible, without reloading the page.
 */
package com.meltezo.app;

import android.view.View;

class WebShowClickListener implements View.OnClickListener {
    final WebActivity activity;

    WebShowClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isLoading = false;
        activity.webView.setVisibility(View.VISIBLE);
    }
}
