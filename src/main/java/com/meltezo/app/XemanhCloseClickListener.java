/*
 * Close button for XemanhActivity that finishes the activity and does nothing else.
 */
package com.meltezo.app;

import android.view.View;

class XemanhCloseClickListener implements View.OnClickListener {
    final XemanhActivity activity;

    XemanhCloseClickListener(XemanhActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
