/*
 * Upload progress callback for XemanhActivity; each update reads the snapshot's transferred and
 * total byte counts without changing any state.
 */
package com.meltezo.app;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

class UploadProgressListener implements OnProgressListener {
    final XemanhActivity activity;

    UploadProgressListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProgress(Object t) { reportUploadProgress((UploadTask.TaskSnapshot) t); }

    /**
     * Both counts are read and then discarded, so progress updates have no visible effect.
     */
    public void reportUploadProgress (UploadTask.TaskSnapshot snapshot) {
        snapshot.getBytesTransferred();
        snapshot.getTotalByteCount();
    }
}
