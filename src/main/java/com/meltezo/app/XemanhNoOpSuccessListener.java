/*
 * Success callback for XemanhActivity tasks whose handler does nothing with the result.
 */
package com.meltezo.app;

import com.google.android.gms.tasks.OnSuccessListener;

class XemanhNoOpSuccessListener implements OnSuccessListener {
    final XemanhActivity activity;

    XemanhNoOpSuccessListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
    }
}
