/*
 * On tap, opens the app through the activity's openApp and then plays a bounce animation on the
 * open button layout.
 */
package com.meltezo.app;

import android.view.View;

class OpenInstalledAppClickListener implements View.OnClickListener {
    final InstallappActivity activity;

    OpenInstalledAppClickListener(InstallappActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        activity.openApp();
        ThemeUtils.animateBounce(activity.openButtonLayout);
    }
}
