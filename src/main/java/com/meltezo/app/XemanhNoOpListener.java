/*
 * Success callback for XemanhActivity tasks that ignores the result it receives.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnSuccessListener;

class XemanhNoOpListener implements OnSuccessListener {
    final XemanhActivity activity;

    XemanhNoOpListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
    }
}
