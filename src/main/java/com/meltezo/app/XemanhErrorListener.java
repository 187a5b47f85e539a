/*
 * Failure callback for XemanhActivity tasks that reads the exception's message and takes no
 * further action.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnFailureListener;

class XemanhErrorListener implements OnFailureListener {
    final XemanhActivity activity;

    XemanhErrorListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        e.getMessage();
    }
}
