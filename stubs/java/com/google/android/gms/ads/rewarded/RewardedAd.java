// Stand-in for Google Mobile Ads' rewarded ad: it always loads, and show() is followed by
// onAdShowedFullScreenContent, onUserEarnedReward (1 "reward") and onAdDismissedFullScreenContent.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandInActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
	private FullScreenContentCallback callback;

	private RewardedAd() {
	}

	public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback loadCallback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loadCallback.onAdLoaded(new RewardedAd());
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	/**
	 * Always grants 1 "reward" with no ad shown; the real SDK plays an ad and rewards only once it
	 * is watched.
	 */
	public void show(Activity activity, final OnUserEarnedRewardListener listener) {
		AdStandInActivity.present(activity, callback, new Runnable() {
			@Override
			public void run() {
				listener.onUserEarnedReward(new RewardItem() {
					@Override
					public int getAmount() {
						return 1;
					}

					@Override
					public String getType() {
						return "reward";
					}
				});
			}
		});
	}
}
