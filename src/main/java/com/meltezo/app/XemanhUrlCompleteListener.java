package com.meltezo.app;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback for a download-URL lookup. task.getResult() throws when the lookup failed.
 */
class XemanhUrlCompleteListener implements OnCompleteListener<Uri> {
    final XemanhActivity activity;

    XemanhUrlCompleteListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Uri> task) {
        Uri dlUrl = task.getResult();
        dlUrl.toString();
    }
}
