/*
 * Sets dotsPending, shows installLayout and hides downloadingLayout with GONE so it stops taking
 * layout space, then bounces cancelText.
 */
package com.meltezo.app;

import android.view.View;

class ShowProgressClickListener implements View.OnClickListener {
    final InstallappActivity activity;

    ShowProgressClickListener(InstallappActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        activity.dotsPending = true;
        activity.installLayout.setVisibility(View.VISIBLE);
        activity.downloadingLayout.setVisibility(View.GONE);
        ThemeUtils.animateBounce(activity.cancelText);
    }
}
