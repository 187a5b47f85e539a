package com.meltezo.app;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

public class NotificationJobScheduler {

    /**
     * Schedule a job that will run every 12 hours
     */
    public static void scheduleTwelveHourJob(Context context)
	{
		// if the job is not pending
		if (!NotificationSchedulerUtils.hasPendingJob(context, 123))
		{
			// use the NotificationJob class
			ComponentName componentName = new ComponentName(context, NotificationJob.class);
			// build the job and pass the ID and ComponentName
			JobInfo.Builder builder = new JobInfo.Builder(123, componentName);
			// every 12 hours
			builder.setPeriodic(43200000L);
			// persist this job across device reboots
			builder.setPersisted(true);
			JobInfo jobBuild = builder.build();
			JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
			jobScheduler.schedule(jobBuild);
		}
	}
	
    public static boolean isInstalledFromPlayStore(Context context)
    {
        try
		{
			// if app is installed from Play Store
			if (context.getPackageManager().getInstallerPackageName(context.getPackageName()).equals("com.android.vending"))
			{
				return true;
			}
        }
		catch (Exception e)
		{
			// handle exception
		}
        return false;
    }

}
