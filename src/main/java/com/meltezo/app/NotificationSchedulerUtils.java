package com.meltezo.app;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class NotificationSchedulerUtils {

    public static boolean isChannelEnabled(@Nullable String channelId, Context context) {
        // if channel ID not empty
        try
		{
			if (!TextUtils.isEmpty(channelId))
			{
				// get notification channel
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
				// if channel importance is not none
				if (channel.getImportance() != NotificationManager.IMPORTANCE_NONE)
				{
					return true;
				}

			}
		}
		catch (Exception e)
		{
			// handle exception
		}
        return false;
    }
	
	public static void createNotificationChannel2(String name, String description, String channelId, int importance, Context context)
	{
		// create notification channel
		try
		{
			if (!NotificationSchedulerUtils.hasNotificationChannel(channelId, context))
			{
				// create Notification channel instance
				NotificationChannel channel = new NotificationChannel(channelId, name, importance);
				channel.setDescription(description);
				// create notification manager
				NotificationManager notificationManager;
				// if SDK version is 31 or higher
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
				{
					// get system service Notification Manager by name
					notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				}
				else
				{
					// get system service Notification Manager by class
					notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
				}
				notificationManager.createNotificationChannel(channel);
			}
		}
		catch (Exception e)
		{
			// handle exception
		}
	}

    public static void cancelPendingJob(Context context, int jobId)
	{
        // if the job is pending
        if (NotificationSchedulerUtils.hasPendingJob(context, jobId))
		{
            // store JobScheduler in a variable
            JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // cancel the given job
            js.cancel(jobId);
		}
    }
	
	public static boolean hasNotificationChannel(String channelId, Context context)
	{
		try
		{
			// get notification channel
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
			// if channel exists
			if (channel != null)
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
    	
	public static boolean hasPendingJob(Context context, int jobId)
	{
        JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : js.getAllPendingJobs())
		{
            if (job.getId() == jobId)
			{
                return true;
			}
		}
        return false;
    }

	public static boolean isServiceRunning(Context context, Class<?> serviceClass)
	{
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
		{
            if (serviceClass.getName().equals(service.service.getClassName()))
			{
                return true;
			}
		}
        return false;
    }
}
