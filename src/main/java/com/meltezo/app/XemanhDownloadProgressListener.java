/*
 * Progress callback for an XemanhActivity file download that converts the bytes received into a
 * percentage for setDownloadAlpha.
 */
package com.meltezo.app;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

class XemanhDownloadProgressListener implements OnProgressListener {
    final XemanhActivity activity;

    XemanhDownloadProgressListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProgress(Object t) {
        reportXemanhDownloadProgress((FileDownloadTask.TaskSnapshot) t);
    }

    public void reportXemanhDownloadProgress(FileDownloadTask.TaskSnapshot snapshot) {
        // For example, 300 of 1200 bytes gives 25.0. The division is in double, so a zero total
        // gives NaN or infinity rather than an exception.
        final double dm = (snapshot.getBytesTransferred() * 100.0) / snapshot.getTotalByteCount();
        activity.setDownloadAlpha(dm);
    }
}
