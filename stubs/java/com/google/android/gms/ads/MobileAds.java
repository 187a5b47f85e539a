// Stand-in for Google Mobile Ads' entry point: initialisation does nothing (the stand-in's ads need none).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	private MobileAds() {
	}

	public static void initialize(Context context) {
	}
}
