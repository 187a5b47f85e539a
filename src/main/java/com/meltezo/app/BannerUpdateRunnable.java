/*
 * On the UI thread, hides the image banner and, only while the activity's chatPending flag is set,
 * shows the text badge.
 */
package com.meltezo.app;

import android.view.View;

class BannerUpdateRunnable implements Runnable {
    final BannerTimerTask2 timerTask;

    BannerUpdateRunnable(BannerTimerTask2 timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        this.timerTask.activity.imageAdBanner.setVisibility(View.GONE);
        // The badge is not hidden here when the flag is false.
        if (this.timerTask.activity.chatPending) {
            this.timerTask.activity.textAdBadge.setVisibility(View.VISIBLE);
        }
    }
}
