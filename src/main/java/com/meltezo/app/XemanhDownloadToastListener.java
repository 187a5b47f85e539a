/*
 * Success callback for an XemanhActivity file download that reports the downloaded size in bytes
 * as a short message.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

class XemanhDownloadToastListener implements OnSuccessListener {
    final XemanhActivity activity;

    XemanhDownloadToastListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object t) {
        showXemanhDownloadSize((FileDownloadTask.TaskSnapshot) t);
    }

    public void showXemanhDownloadSize(FileDownloadTask.TaskSnapshot snapshot) {
        long size = snapshot.getTotalByteCount();
        // Any "ngonngu" value containing "en" gives English text; every other value, including the
        // empty default, gives the other message. For example, 100 bytes shows "Downloaded 100B".
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            AppUtils.showMessage(activity.getApplicationContext(), "Downloaded ".concat(String.valueOf(size).concat("B")));
        } else {
            AppUtils.showMessage(activity.getApplicationContext(), "Đã tải ".concat(String.valueOf(size).concat("B")));
        }
    }
}
