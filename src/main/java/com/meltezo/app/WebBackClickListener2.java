/*
 * Back button for WebActivity. It steps back through the WebView's history and closes the activity
 * only when there is no earlier page.
 */
package com.meltezo.app;

import android.view.View;

class WebBackClickListener2 implements View.OnClickListener {
    final WebActivity activity;

    WebBackClickListener2(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.webView.canGoBack()) activity.webView.goBack();
        else activity.finish();
    }
}
