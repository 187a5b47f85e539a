/*
 * When a file download finishes, this shows a short message with the file's total size in bytes,
 * worded according to the language stored in languagePrefs.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

class DownloadSuccessToastListener implements OnSuccessListener {
    final XemanhActivity activity;

    DownloadSuccessToastListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object t) { showDownloadedSize((FileDownloadTask.TaskSnapshot) t); }

    public void showDownloadedSize (FileDownloadTask.TaskSnapshot snapshot) {
        long size = snapshot.getTotalByteCount();
        // Any "ngonngu" value containing "en" selects English; a missing or different value
        // selects the other message. For example, a 2048-byte file shows "Downloaded 2048B".
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            AppUtils.showMessage(activity.getApplicationContext(), "Downloaded ".concat(String.valueOf(size).concat("B")));
        } else {
            AppUtils.showMessage(activity.getApplicationContext(), "Đã tải ".concat(String.valueOf(size).concat("B")));
        }
    }
}
