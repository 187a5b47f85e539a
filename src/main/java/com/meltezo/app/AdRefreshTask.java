/*
 * Timer callback that hops onto the activity's UI thread, because views must not be touched from
 * the Timer thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class AdRefreshTask extends TimerTask {
    final HomeActivity activity;

    AdRefreshTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new AdLoadRunnable(this));
    }
}
