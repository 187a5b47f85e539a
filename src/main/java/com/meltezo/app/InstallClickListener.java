/*
 * Handles the install button. checkStoragePermission runs first and hasStoragePermission is read
 * right after it, so that order must stay. With permission the activity installs and the button
 * bounces; without it, the permission dialog is shown.
 */
package com.meltezo.app;

import android.view.View;

class InstallClickListener implements View.OnClickListener {
    final InstallappActivity activity;

    InstallClickListener(InstallappActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        activity.checkStoragePermission();
        if (activity.hasStoragePermission) {
            activity.checkAndInstall();
            ThemeUtils.animateBounce(activity.installButtonLayout);
            return;
        }
        activity.showPermissionDialog();
    }
}
