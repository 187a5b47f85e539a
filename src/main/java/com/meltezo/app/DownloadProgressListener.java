/*
 * Progress callback for a Cloud Storage file download that turns the bytes received into a
 * percentage and passes it to XemanhActivity.setDownloadAlpha.
 */
package com.meltezo.app;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

class DownloadProgressListener implements OnProgressListener {
    final XemanhActivity activity;

    DownloadProgressListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProgress(Object t) { reportDownloadProgress((FileDownloadTask.TaskSnapshot) t); }

    public void reportDownloadProgress (FileDownloadTask.TaskSnapshot snapshot) {
        // For example, 512 of 2048 bytes gives 25.0. The 100.0 factor forces double division, so a
        // zero total yields NaN or infinity instead of throwing.
        final double dm = (snapshot.getBytesTransferred() * 100.0) / snapshot.getTotalByteCount();
        activity.setDownloadAlpha(dm);
    }
}
