/*
 * Tracks an XemanhActivity file download by passing the received percentage of the total to
 * setDownloadAlpha on each update.
 */
package com.meltezo.app;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

class XemanhDownloadProgressTracker implements OnProgressListener {
    final XemanhActivity activity;

    XemanhDownloadProgressTracker(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProgress(Object t) {
        trackXemanhDownloadProgress((FileDownloadTask.TaskSnapshot) t);
    }

    public void trackXemanhDownloadProgress(FileDownloadTask.TaskSnapshot snapshot) {
        // For example, 1000 of 4000 bytes gives 25.0. With a zero total, the double division
        // yields NaN or infinity instead of throwing.
        final double dm = (snapshot.getBytesTransferred() * 100.0) / snapshot.getTotalByteCount();
        activity.setDownloadAlpha(dm);
    }
}
