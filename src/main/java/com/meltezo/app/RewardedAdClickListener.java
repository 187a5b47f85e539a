/*
 * Starts loading a rewarded ad for the activity's ad unit and hides the content layout. The load
 * finishes asynchronously, and its result goes to activity.rewardedLoadCallback.
 */
package com.meltezo.app;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

class RewardedAdClickListener implements View.OnClickListener {
    final ConhanthActivity activity;

    RewardedAdClickListener(ConhanthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.adRequired = false;
        RewardedAd.load(activity, activity.adUnitId, new AdRequest.Builder().build(), activity.rewardedLoadCallback);
        activity.contentLayout.setVisibility(View.GONE);
        ThemeUtils.animateBounce(activity.continueButton);
    }
}
