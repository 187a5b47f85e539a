/*
 * Reward listener that records an earned reward by writing "y" to "dongqc" in settingsPrefs, the
 * value the dismissal callback leaves unchanged.
 */
package com.meltezo.app;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class ConhanthRewardListener implements OnUserEarnedRewardListener {
	final ConhanthActivity activity;

	ConhanthRewardListener(ConhanthActivity activity) { this.activity = activity; }

	@Override
	public void onUserEarnedReward(RewardItem reward) {
		reward.getAmount();
		reward.getType();
		// commit() writes synchronously, so the value is stored before this method returns.
		this.activity.settingsPrefs.edit().putString("dongqc", "y").commit();
	}
}
