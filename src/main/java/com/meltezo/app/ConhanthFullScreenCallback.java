/*
 * Full-screen content callback for the rewarded ad. When the ad is dismissed, it drops the
 * activity's reference to the ad and updates the "dongqc" preference; the other events change no
 * state.
 */
package com.meltezo.app;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class ConhanthFullScreenCallback extends FullScreenContentCallback {
	final ConhanthActivity activity;

	ConhanthFullScreenCallback(ConhanthActivity activity) { this.activity = activity; }

	@Override
	public void onAdDismissedFullScreenContent() {
		this.activity.rewardedAd = null;

		// A "y" written by the reward listener survives dismissal; any other stored value,
		// including empty or missing, is replaced with "x".
		if (!this.activity.settingsPrefs.getString("dongqc", "").contains("y")) {
			this.activity.settingsPrefs.edit().putString("dongqc", "x").commit();
		}
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError error) {
		error.getCode();
		error.getMessage();
	}

	@Override
	public void onAdShowedFullScreenContent() {}
}
