package com.meltezo.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps pages under activity.url in the WebView and sends every other URL to an external
 * viewer.
 */
class TaiWebViewClient extends WebViewClient {
	final TaiActivity activity;

	TaiWebViewClient(TaiActivity tb) {
		activity = tb;
	}

	@Override
	public void onPageFinished(WebView _param1, String _param2) {
		// linear2 is hidden once any page finishes, including pages that were sent back.
		activity.linear2.setVisibility(View.GONE);
		super.onPageFinished(_param1, _param2);
	}
	
	@Override
	public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
		final String _url = _param2;
		
		// This is a substring test, so any URL containing url anywhere stays in the WebView.
		if (!_url.contains(activity.url)) {
			// The shared intent "in" is reused, and its action and data are overwritten on each
			// redirect.
			activity.in.setAction(Intent.ACTION_VIEW);
			activity.in.setData(Uri.parse(_url));
			activity.startActivity(activity.in);
			// Returns the WebView to the page before the external link.
			activity.webview1.goBack();
		}
		super.onPageStarted(_param1, _param2, _param3);
	}
}
