package com.meltezo.app;

import android.view.View;

class RunFirstActionClickListener implements View.OnClickListener {
    final InstallappActivity activity;

    RunFirstActionClickListener(InstallappActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        activity.downloadApk();
        // The bounce plays on openButtonLayout, not necessarily on the clicked view.
        ThemeUtils.animateBounce(activity.openButtonLayout);
    }
}
