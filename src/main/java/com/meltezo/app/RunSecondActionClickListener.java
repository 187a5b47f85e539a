package com.meltezo.app;

import android.view.View;

class RunSecondActionClickListener implements View.OnClickListener {
    final InstallappActivity activity;

    RunSecondActionClickListener(InstallappActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        activity.openApp();
        // The bounce plays on uninstallButtonLayout, not necessarily on the clicked view.
        ThemeUtils.animateBounce(activity.uninstallButtonLayout);
    }
}
