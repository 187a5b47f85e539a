/*
 * Fires on the shared Timer's background thread. It hands work to the UI thread through
 * BannerTimerRunnable, or cancels itself once the fragment has lost its activity.
 */
package com.meltezo.app;

import java.util.TimerTask;

class BannerTimerTask extends TimerTask {
    final HomeFragment fragment;

    BannerTimerTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null) {
            try {
                fragment.bannerTask.cancel();
            } catch (Exception ignored) {
            }
        } else {
            fragment.getActivity().runOnUiThread(new BannerTimerRunnable(this));
        }
    }
}
