/*
 * Load callback for a rewarded ad that shows the ad as soon as it arrives. If loading fails, it
 * resets "dongqc" to empty, hides adLayout and sets adRequired, leaving no ad stored.
 */
package com.meltezo.app;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class ConhanthRewardedAdLoadCallback extends RewardedAdLoadCallback {
	final ConhanthActivity activity;

	ConhanthRewardedAdLoadCallback(ConhanthActivity activity) { this.activity = activity; }

	/**
	 * The full-screen callback is attached before show() so that it receives dismissal and show
	 * errors. The ad stays on the activity until dismissal sets the reference back to null.
	 */
	public void showRewardedAd(RewardedAd ad) {
		this.activity.rewardedAd = ad;
		this.activity.rewardedAd.setFullScreenContentCallback(this.activity.fullScreenCallback);
		this.activity.rewardedAd.show(this.activity, this.activity.rewardListener);
	}

	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		error.getCode();
		error.getMessage();
		// An empty value here differs from both "x" and "y", so a failed load is distinguishable
		// from a dismissed or rewarded ad.
		this.activity.settingsPrefs.edit().putString("dongqc", "").commit();
		this.activity.adLayout.setVisibility(View.GONE);
		this.activity.adRequired = true;
	}

	@Override
	public void onAdLoaded(RewardedAd ad) { showRewardedAd(ad); }
}
