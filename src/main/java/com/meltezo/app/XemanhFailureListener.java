/*
 * Failure callback for XemanhActivity tasks; it reads the exception message but does nothing else
 * with it.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnFailureListener;

class XemanhFailureListener implements OnFailureListener {
    final XemanhActivity activity;

    XemanhFailureListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        e.getMessage();
    }
}
