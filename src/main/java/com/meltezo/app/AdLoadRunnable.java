/*
 * Runs on the UI thread to request a fresh banner ad with a default AdRequest, then makes the
 * banner view visible.
 */
package com.meltezo.app;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class AdLoadRunnable implements Runnable {
    final AdRefreshTask timerTask;

    AdLoadRunnable(AdRefreshTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        this.timerTask.activity.adBanner.loadAd(new AdRequest.Builder().build());
        this.timerTask.activity.adBanner.setVisibility(View.VISIBLE);
    }
}
