package com.meltezo.app;

import android.view.View;

class GsigninCancelClickListener implements View.OnClickListener {
    final GsigninActivity activity;

    GsigninCancelClickListener(GsigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cancel leaves the sign-in screen; it is hidden while a sign-in is running.
        activity.finish();
    }
}
