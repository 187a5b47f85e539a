/*
 * Timer callback that posts a DelayedBannerRunnable to the UI thread, so the view change runs off
 * the Timer thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class DelayedBannerTask extends TimerTask {
    final HomeActivity activity;

    DelayedBannerTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new DelayedBannerRunnable(this));
    }
}
