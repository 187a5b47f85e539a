/*
 * Upload progress callback for XemanhActivity that reads the transferred and total byte counts of
 * each snapshot.
 */
package com.meltezo.app;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

class UploadProgressLogListener implements OnProgressListener {
    final XemanhActivity activity;

    UploadProgressLogListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProgress(Object t) { logUploadProgress((UploadTask.TaskSnapshot) t); }

    /**
     * Neither count is stored or shown, so this handler changes no state.
     */
    public void logUploadProgress (UploadTask.TaskSnapshot snapshot) {
        snapshot.getBytesTransferred();
        snapshot.getTotalByteCount();
    }
}
