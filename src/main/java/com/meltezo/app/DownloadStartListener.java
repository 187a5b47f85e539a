/*
 * Hands WebView download requests to the system DownloadManager with the page's cookies and user
 * agent, saving into the public Downloads folder under a file name guessed from the URL,
 * disposition and MIME type. After enqueueing it registers a new DownloadCompleteReceiver that
 * toasts once a download finishes. Any exception during setup is shown as a toast instead of being
 * thrown.
 */
package com.meltezo.app;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import java.io.File;

class DownloadStartListener implements DownloadListener {
    final WebActivity activity;
    DownloadStartListener(WebActivity owner) {
        this.activity = owner;
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            DownloadManager.Request request_ = new DownloadManager.Request(Uri.parse(url));
            // Forwarding the WebView's cookies and user agent lets a server that needs the page's
            // session serve the same file.
            request_.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
            request_.addRequestHeader("User-Agent", userAgent);
            request_.setDescription("");
            request_.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
            request_.allowScanningByMediaScanner();
            // 1 is Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows during the
            // download and stays after it completes.
            request_.setNotificationVisibility(1);

            // Makes sure the Downloads folder exists; a failure is only logged and the enqueue
            // still goes ahead.
            File direct = new File(Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DOWNLOADS);
            if (!direct.exists()) {
                if (!direct.mkdirs()) {
                    Log.e("TravellerLog ::", "Problem creating Image folder");
                }
            }
            request_.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
            ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request_);
            activity.showToast("Downloading...");

            DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(this);
            
            // One receiver per download; each listens for any DOWNLOAD_COMPLETE broadcast and
            // unregisters itself after the first one.
            activity.registerReceiver(receiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        } catch (Exception e) {
            activity.showToast(e.toString());
        }
    }
}
