/*
 * Clears the activity WebView's cache when the row is tapped, then confirms it in the current
 * language.
 */
package com.meltezo.app;

import android.view.View;

class ClearCacheRowClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    ClearCacheRowClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passing true also removes disk files, not only the in-memory cache.
        activity.webView.clearCache(true);
        // Any "ngonngu" value containing "en" selects English.
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            activity.showSuccessDialog("Clear cache", "Done cleaning.");
        } else {
            activity.showSuccessDialog("Xoá bộ nhớ đệm", "Đã dọn dẹp xong.");
        }
    }
}
