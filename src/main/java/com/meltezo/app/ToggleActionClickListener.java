package com.meltezo.app;

import android.view.View;

class ToggleActionClickListener implements View.OnClickListener {
    final InstallappActivity activity;

    ToggleActionClickListener(InstallappActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        activity.checkStoragePermission();
        // The flag is read right after the check; without permission, only the dialog is shown.
        if (activity.hasStoragePermission) {
            activity.checkAndInstall();
            ThemeUtils.animateBounce(activity.deleteButtonLayout);
            return;
        }
        activity.showPermissionDialog();
    }
}
