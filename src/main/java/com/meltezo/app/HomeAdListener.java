/*
 * Reacts to ad events for HomeActivity: adView is made visible only after an ad loads. The open,
 * click and close events do nothing.
 */
package com.meltezo.app;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class HomeAdListener extends AdListener {
    final HomeActivity activity;
    HomeAdListener(final HomeActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onAdLoaded() {
        // Until this runs, the view keeps the visibility the activity gave it, so a failed load
        // leaves it unchanged.
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        adError.getCode();
        adError.getMessage();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }
}
