/*
 * Receives Firebase Storage upload progress callbacks. onProgress casts the raw object to an
 * UploadTask.TaskSnapshot and passes it to reportProgress, which reads the transferred and total
 * byte counts.
 */
package com.meltezo.app;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

class UploadProgressListener2 implements OnProgressListener {
    final InstallappActivity activity;

    UploadProgressListener2(InstallappActivity activity) {
        this.activity = activity;
    }

    public void reportProgress(UploadTask.TaskSnapshot taskSnapshot) {
        taskSnapshot.getBytesTransferred();
        taskSnapshot.getTotalByteCount();
    }

    @Override // com.google.firebase.storage.OnProgressListener
    public void onProgress(Object obj) {
        // A callback object of any other type makes this cast throw ClassCastException.
        reportProgress((UploadTask.TaskSnapshot) obj);
    }
}
