/*
 * WebViewClient that keeps the owning activity's browser chrome in step with page loads.
 * onPageStarted resets the views, shows the progress bar and starts a PageProgressTask every 100
 * ms; onPageFinished cancels it and fills in URL, title, favicon and the back-button labels. Page
 * state reaches TitleUpdater through two shared activity fields: isLoading marks a special page
 * and scrollOffset picks which one (1 error, 2 unsafe, 3 plain http, 4 opened in another app).
 * onReceivedError sets those fields for main-frame errors, hands unknown URL schemes to other apps
 * and hides the WebView for other failures.
 */
package com.meltezo.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageClient extends WebViewClient {
    final WebActivity activity;
    PageClient(WebActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // The finished page's URL is stored for the URL field below and for TitleUpdater.
        activity.currentUrl = url;

        // plain http page: mark it with the warning state
        if (!url.contains("https") && url.contains("http")) {
            // A URL containing "http" but not "https" sets state 3, which TitleUpdater shows as a
            // warning; for example an http: address matches and an https: one does not. The
            // WebView and menus are hidden.
            activity.isLoading = true;
            activity.scrollOffset = 3.0;
            activity.menuItemLayout.setVisibility(View.GONE);
            activity.bookmarkLayout.setVisibility(View.GONE);
            activity.webView.setVisibility(View.GONE);
        }

        // "Done" is replaced by the page title a few lines down.
        activity.titleText.setText("Done");
        activity.progressBar.setVisibility(View.GONE);

        activity.urlInput.setText(activity.currentUrl);

        activity.statusIcon.setImageBitmap(activity.webView.getFavicon());

        activity.titleText.setText(activity.webView.getTitle());

        // Stops the progress task started in onPageStarted; the empty catch also covers an
        // idleTask that is still null because no page start was seen.
        try {
            activity.idleTask.cancel();
        } catch (Exception e) {
        }

        // Both back controls read "Go back" when there is history, otherwise "Close", in the
        // chosen language.
        if (activity.languagePrefs.getString("ngonngu", "").toString().contains("en")) {
            if (activity.webView.canGoBack()) {
                activity.goBackText.setText("Go back");
                activity.backLinkText.setText("Go back");
            } else {
                activity.goBackText.setText("Close");
                activity.backLinkText.setText("Close");
            }
        } else {
            if (activity.webView.canGoBack()) {
                activity.goBackText.setText("Quay lại");
                activity.backLinkText.setText("Quay lại");
            } else {
                activity.goBackText.setText("Đóng");
                activity.backLinkText.setText("Đóng");
            }
        }
    }



    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        // A new load clears the special-page state, so TitleUpdater shows the normal title and
        // favicon again.
        activity.currentUrl = url;
        activity.isLoading = false;

        if (activity.languagePrefs.getString("ngonngu", "").toString().contains("en")) {
            activity.reloadText.setText("Reload");
        } else {
            activity.reloadText.setText("Tải lại");
        }

        activity.statusIcon.setImageResource(R.drawable.earth48);
        // Restores the views that an earlier special page or error may have hidden.
        activity.webView.setVisibility(View.VISIBLE);
        activity.bookmarkLayout.setVisibility(View.VISIBLE);
        activity.menuItemLayout.setVisibility(View.VISIBLE);
        activity.footerLayout.setVisibility(View.VISIBLE);

        // A "webdm" setting containing "1" gives the WebView a black background, otherwise
        // transparent.
        if (activity.settingsPrefs.getString("webdm", "").toString().contains("1")) {
            activity.webView.setBackgroundColor(Color.BLACK);
        } else {
            activity.webView.setBackgroundColor(Color.TRANSPARENT);
        }
        activity.statusIcon.setImageResource(R.drawable.default_image);


        activity.titleText.setText("Done");
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.urlInput.setText(activity.currentUrl);

        // keeps the progress bar in step with the page load
        activity.idleTask = new PageProgressTask(this);
        // Runs at once and then every 100 ms; a new task is made for each start because a
        // cancelled TimerTask cannot be scheduled again.
        activity.timer.scheduleAtFixedRate(activity.idleTask, 0, 100);

        activity.statusIcon.setImageBitmap(activity.webView.getFavicon());
        activity.titleText.setText(activity.webView.getTitle());
        // Any non-empty "webadf" setting passes each started URL to the activity's
        // handleAdflyLink.
        if (activity.settingsPrefs.getString("webadf", "").length() > 0 ) {
            activity.handleAdflyLink(url);
        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors for subresources such as images or scripts are ignored; only a failed main page
        // changes the screen.
        if (!request.isForMainFrame()) {
            return;
        }
        // The description is shown in both text views and then read back from closeText for the
        // checks below.
        activity.closeText.setText(error.getDescription().toString());
        activity.urlText.setText(error.getDescription().toString());

        // These four exact descriptions take the empty branch: no state is changed and nothing is
        // hidden.
        if (
                activity.closeText.getText().toString().equals("net::ERR_FAILED") ||
                        activity.closeText.getText().toString().equals("net::ERR_CONNECTION_REFUSED") ||
                        activity.closeText.getText().toString().equals("net::ERR_NAME_NOT_RESOLVED") ||
                        activity.closeText.getText().toString().equals("net::ERR_BLOCKED_BY_ORB")
        ) {

        } else {

            // Any other error marks the page as an error (state 1) for TitleUpdater unless a
            // branch below changes it.
            activity.scrollOffset = 1.0;
            activity.isLoading = true;

            if (activity.closeText.getText().toString().contains("ERR_UNKNOWN_URL_SCHEME")) {
                // the link targets another app: hand it over if one can open it
                activity.linkIntent.setAction(Intent.ACTION_VIEW);
                activity.linkIntent.setData(request.getUrl());
                // resolveActivity confirms some installed app accepts the intent before it is
                // started; on success the state becomes 4 and the browser views are hidden.
                if (activity.linkIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(activity.linkIntent);
                    activity.scrollOffset = 4.0;
                    activity.webView.setVisibility(View.GONE);
                    activity.bookmarkLayout.setVisibility(View.GONE);
                    activity.menuItemLayout.setVisibility(View.GONE);
                    activity.footerLayout.setVisibility(View.GONE);
                } else {
                    // No app can open it: the user is told in the chosen language and the WebView
                    // steps back if it has history; the state stays 1.
                    if (activity.languagePrefs.getString("ngonngu", "").toString().contains("en")) {
                        activity.showErrorDialog("Unable to access this link", "This link is trying to open an app, but you don't have it installed.");
                    } else {
                        activity.showErrorDialog("Không thể truy cập liên kết này", "Liên kết này đang cố gắng mở một ứng dụng nhưng bạn chưa cài đặt ứng dụng đó.");
                    }

                    if (activity.webView.canGoBack()) {
                        activity.webView.goBack();
                    }
                }
            } else {
                // Other errors hide the WebView over a black background and keep the error state
                // for TitleUpdater.
                activity.webView.setVisibility(View.GONE);
                activity.webView.setBackgroundColor(Color.BLACK);


                if (activity.closeText.getText().toString().contains("NAME_NOT_RESOLVED")) {
                    activity.reloadText.setText("OK");
                }

                // Descriptions containing "SAFE_" switch the state to 2, unsafe, and hide the
                // bookmark bar.
                if (activity.closeText.getText().toString().contains("SAFE_")) {
                    activity.scrollOffset = 2.0;
                    activity.bookmarkLayout.setVisibility(View.GONE);
                }
            }
        }

        super.onPageFinished(view, null);
    }
}
