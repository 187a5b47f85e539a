package com.meltezo.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps pages under activity.baseUrl in the WebView and sends every other URL to an external
 * viewer.
 */
class TaiWebViewClient extends WebViewClient {
	final TaiActivity activity;

	TaiWebViewClient(TaiActivity tb) {
		activity = tb;
	}

	@Override
	public void onPageFinished(WebView _param1, String _param2) {
		// contentLayout is hidden once any page finishes, including pages that were sent back.
		activity.contentLayout.setVisibility(View.GONE);
		super.onPageFinished(_param1, _param2);
	}
	
	@Override
	public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
		final String _url = _param2;
		
		// This is a substring test, so any URL containing baseUrl anywhere stays in the WebView.
		if (!_url.contains(activity.baseUrl)) {
			// The shared launchIntent is reused, and its action and data are overwritten on each
			// redirect.
			activity.launchIntent.setAction(Intent.ACTION_VIEW);
			activity.launchIntent.setData(Uri.parse(_url));
			activity.startActivity(activity.launchIntent);
			// Returns the WebView to the page before the external link.
			activity.webView.goBack();
		}
		super.onPageStarted(_param1, _param2, _param3);
	}
}
