package com.meltezo.app;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.util.Log;

/**
 * Job that starts NotificationService when it is not already running.
 */

public class NotificationJob extends JobService{

	private boolean serviceStarted = false;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onStartJob(JobParameters params) {
		try{
			// Skipped when the service is already running, so a repeated job run does not start it
			// again.
			if(!NotificationSchedulerUtils.isServiceRunning(getApplicationContext(), NotificationService.class)){
				startService(new Intent(getApplicationContext(), NotificationService.class));
				Log.i("NotificationJob", "Starting NotificationService...");
			} else {
				Log.w("NotificationJob", "NotificationService is already runing.");
			}
		} catch (Exception e) {
			Log.e("NotificationJob", "Start NotificationService failed!");
			Log.e("NotificationJob", e.toString());
		}

		// false tells the system the work is done when this returns, so the job does not stay
		// active after the service has been started.
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters params) {

		// true asks the system to reschedule the job after it is stopped.
		return true;
	}
}
