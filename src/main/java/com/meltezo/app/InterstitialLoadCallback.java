/*
 * Receives the result of loading an interstitial ad for QuangcaoActivity. On success the ad is
 * stored on the activity, given the activity's content callback and shown at once, and dongqc=1 is
 * written to settingsPrefs. On failure the activity finishes.
 */
package com.meltezo.app;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {

		final QuangcaoActivity activity;

		InterstitialLoadCallback(QuangcaoActivity activity) {
			this.activity = activity;
		}

		public void showAd(InterstitialAd iad) {
			activity.interstitialAd = iad;
							// The content callback is attached before show so that the ad's
							// full-screen events reach it.
							activity.interstitialAd.setFullScreenContentCallback(activity.contentCallback);
							if (activity.interstitialAd != null) {
				activity.interstitialAd.show(activity);
			}
			else {
				com.meltezo.app.AppUtils.showMessage(activity.getApplicationContext(), "Error: InterstitialAd iad hasn't been loaded yet!");
			}
			// commit writes synchronously on the calling thread before this method returns.
			activity.settingsPrefs.edit().putString("dongqc", "1").commit();
		}
		@Override
		public void onAdFailedToLoad(LoadAdError error) {
			int errorCode = error.getCode();
			String errorMessage = error.getMessage();
			activity.finish();
		}

		@Override
		public void onAdLoaded(InterstitialAd additem) {
			showAd(additem);
		}
	}
