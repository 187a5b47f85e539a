/*
 * Toggles views on the detail activity from banner ad events: a load shows shareLayout, a failed
 * load hides it, and a click reveals thanksLayout.
 */
package com.meltezo.app;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class BannerAdListener extends AdListener {
	final ChitietActivity activity;
	BannerAdListener(ChitietActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onAdClicked() {
		
		// Close and open events change nothing, so thanksLayout stays visible after any click.
		activity.thanksLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAdClosed() {
		
	}
	
	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		error.getCode();
		error.getMessage();
		activity.shareLayout.setVisibility(View.GONE);
	}
	
	@Override
	public void onAdLoaded() {
		
		activity.shareLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAdOpened() {
		
	}
}
