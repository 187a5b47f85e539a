/*
 * When an XemanhActivity file download succeeds, this shows a short message with the file's total
 * size in bytes, in the language stored in languagePrefs.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

class XemanhDownloadSuccessListener implements OnSuccessListener {
    final XemanhActivity activity;

    XemanhDownloadSuccessListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object t) {
        showXemanhDownloadedSize((FileDownloadTask.TaskSnapshot) t);
    }

    public void showXemanhDownloadedSize(FileDownloadTask.TaskSnapshot snapshot) {
        long snapsize = snapshot.getTotalByteCount();
        // A "ngonngu" value containing "en" picks English; an empty or different value picks the
        // other message. For example, 5120 bytes shows "Downloaded 5120B".
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            AppUtils.showMessage(activity.getApplicationContext(), "Downloaded ".concat(String.valueOf(snapsize).concat("B")));
        } else {
            AppUtils.showMessage(activity.getApplicationContext(), "Đã tải ".concat(String.valueOf(snapsize).concat("B")));
        }
    }
}
