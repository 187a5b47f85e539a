/*
 * Broadcast receiver that shows a "Download completed" toast on the first broadcast it receives,
 * then unregisters itself from the activity.
 */
package com.meltezo.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final DownloadStartListener downloadListener;
    DownloadCompleteReceiver(DownloadStartListener owner) {
        this.downloadListener = owner;
    }
    public void onReceive(Context context, Intent intent) {
        downloadListener.activity.showToast("Download completed");
        downloadListener.activity.unregisterReceiver(this);
    }
}
