package com.meltezo.app;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback for a download-URL lookup. A failed lookup is left alone, as
 * task.getResult() would throw.
 */
class XemanhUrlCompleteListener implements OnCompleteListener<Uri> {
    final XemanhActivity activity;

    XemanhUrlCompleteListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Uri> task) {
        if (!task.isSuccessful()) {
            return;
        }
        Uri dlUrl = task.getResult();
        dlUrl.toString();
    }
}
