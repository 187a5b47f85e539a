/*
 * Keeps the web view on embedded video and storage pages. Any other page start goes to an external
 * ACTION_VIEW intent, and the web view steps back.
 */
package com.meltezo.app;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebViewClient;

class VideoWebViewClient extends WebViewClient {
	final ChitietActivity activity;
	VideoWebViewClient(ChitietActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(android.webkit.WebView webView, String url) {
		super.onPageFinished(webView, url);
		
	}
	
	@Override
	public void onPageStarted(android.webkit.WebView webView, String url, android.graphics.Bitmap bitmap) {
		// For example, a url containing "/embed/" loads in place, while a plain watch page opens
		// outside the app.
		if (!(url.contains("/embed/") || url.contains("firebasestorage.googleapis.com"))) {
			activity.shareIntent.setAction(Intent.ACTION_VIEW);
			activity.shareIntent.setData(Uri.parse(url));
			activity.startActivity(activity.shareIntent);
			
			activity.webView.goBack();
		}
		super.onPageStarted(webView, url, bitmap);
		
		
	}
}
