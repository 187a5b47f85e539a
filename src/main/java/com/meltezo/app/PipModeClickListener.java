/*
 * Enters picture-in-picture with an aspect ratio chosen from the screen shape and hides the bottom
 * navigation. It then schedules a one-off task one second later that records the screen width on
 * the UI thread.
 */
package com.meltezo.app;

import android.app.PictureInPictureParams;
import android.util.Rational;
import android.view.View;

import androidx.core.view.GravityCompat;

class PipModeClickListener implements View.OnClickListener {
	final WebActivity activity;

	PipModeClickListener(final WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity.pendingLocationCheck = true;
		activity.bottomNav.setVisibility(View.GONE);
		int _width = AppUtils.getScreenWidth(activity.getApplicationContext());
		int _height = AppUtils.getScreenHeight(activity.getApplicationContext());
		try {
			// A landscape screen gets a 3:4 window, and a portrait or square one gets 4:3; e.g.
			// 1080x2340 has width not greater than height, so it gets 4:3.
			if (_width > _height) {
				Rational aspectRatio = new Rational(3, 4);
				PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
				PictureInPictureParams params = builder.setAspectRatio(aspectRatio).build();
				activity.enterPictureInPictureMode(params);
			}
			else {
				Rational aspectRatio = new Rational(4, 3);
				PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
				PictureInPictureParams params = builder.setAspectRatio(aspectRatio).build();
				activity.enterPictureInPictureMode(params);
			}
		}
		catch (IllegalStateException e) {
			e.printStackTrace();
		}
		// A TimerTask can be scheduled only once, so each click creates a new one.
		activity.pollTask = new PipRefreshTask(PipModeClickListener.this);
		activity.timer.schedule(activity.pollTask, 1000);
		activity.drawerLayout.closeDrawer(GravityCompat.START);
	}
}
