/*
 * Upload progress callback for XemanhActivity that reads each snapshot's transferred and total
 * byte counts.
 */
package com.meltezo.app;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

class XemanhUploadProgressListener implements OnProgressListener {
    final XemanhActivity activity;

    XemanhUploadProgressListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProgress(Object t) {
        reportXemanhUploadProgress((UploadTask.TaskSnapshot) t);
    }

    /**
     * Both values are read and discarded, so this handler updates no progress display or state.
     */
    public void reportXemanhUploadProgress(UploadTask.TaskSnapshot snapshot) {
        snapshot.getBytesTransferred();
        snapshot.getTotalByteCount();
    }
}
