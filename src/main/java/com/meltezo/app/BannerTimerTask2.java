/*
 * Timer callback that posts a BannerUpdateRunnable to the UI thread, so the banner change runs off
 * the Timer thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class BannerTimerTask2 extends TimerTask {
    final HomeActivity activity;

    BannerTimerTask2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new BannerUpdateRunnable(this));
    }
}
