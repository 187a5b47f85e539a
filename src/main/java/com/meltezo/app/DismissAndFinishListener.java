package com.meltezo.app;

import android.view.View;

class DismissAndFinishListener implements View.OnClickListener {
    final CapnhatActivity activity;

    DismissAndFinishListener(CapnhatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Close stops the repeating check and leaves the screen.
        activity.updateCheckTask.cancel();
        activity.finish();
    }
}
