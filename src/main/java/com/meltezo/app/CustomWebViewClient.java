package com.meltezo.app;

import android.webkit.WebViewClient;

/**
 * Plain client for the settings screen's hidden WebView, which is only used to clear the cache.
 */
class CustomWebViewClient extends WebViewClient {
	final CaidatActivity activity;

	CustomWebViewClient(CaidatActivity activity) {
		this.activity = activity;
	}
}
