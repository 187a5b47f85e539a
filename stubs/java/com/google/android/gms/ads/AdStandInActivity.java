// Stand-in for the screen a full-screen ad covers the app with: it closes at once, so the app's
// screen comes back (onResume) as after a watched ad. present() sends the ad's callbacks.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AdStandInActivity extends Activity {

	/** Opens this screen over activity and, on the main looper: shown, then the reward (if any), then dismissed. */
	public static void present(Activity activity, final FullScreenContentCallback callback, final Runnable reward) {
		activity.startActivity(new Intent(activity, AdStandInActivity.class));
		Handler main = new Handler(Looper.getMainLooper());
		main.post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onAdShowedFullScreenContent();
				}
			}
		});
		if (reward != null) {
			main.post(reward);
		}
		main.post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onAdDismissedFullScreenContent();
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
