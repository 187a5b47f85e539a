package com.meltezo.app;

import android.view.View;

class DownloadClickListener implements View.OnClickListener {
    final InstallappActivity activity;

    DownloadClickListener(InstallappActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        activity.downloadApk();
        // The bounce plays on downloadButtonLayout, not necessarily on the clicked view.
        ThemeUtils.animateBounce(activity.downloadButtonLayout);
    }
}
