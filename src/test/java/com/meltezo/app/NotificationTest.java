package com.meltezo.app;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scheduled job, the announcement and chat notifications, and the tap-through. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationTest extends AppTestSupport {

	private SharedPreferences prefs(String name) {
		return context().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private Notification posted(int id) {
		return shadowOf(context().getSystemService(NotificationManager.class)).getNotification(id);
	}

	private static String title(Notification n) {
		return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
	}

	private static String text(Notification n) {
		return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	/**
	 * A signed-in user at the hub, which asks for the notification permission (answered as a
	 * person allowing it would), then job 123 that the hub scheduled runs as the system runs it.
	 */
	private void serviceRunning() {
		signIn();
		allowPermissions = true;
		launch(HomeActivity.class);
		settle(2500);
		assertNotNull(context().getSystemService(JobScheduler.class).getPendingJob(123));
		Robolectric.buildService(NotificationJob.class).create().get().onStartJob(null);
		settle(1500);
	}

	private void change(String path, String value) {
		FirebaseDatabase.getInstance().getReference(path).setValue(value);
		settle(800);
	}

	/** Scheduled every 12 hours, persisted, once; when it runs it starts the service unless it is running. */
	@Test
	public void jobIsScheduledAndStartsTheService() {
		NotificationJobScheduler.scheduleTwelveHourJob(context());
		NotificationJobScheduler.scheduleTwelveHourJob(context());
		JobScheduler scheduler = context().getSystemService(JobScheduler.class);
		assertEquals(1, scheduler.getAllPendingJobs().size());
		JobInfo job = scheduler.getPendingJob(123);
		assertEquals(12 * 60 * 60 * 1000L, job.getIntervalMillis());
		assertTrue(job.isPersisted());
		NotificationJob service = Robolectric.buildService(NotificationJob.class).create().get();
		assertEquals(NotificationJob.class.getName(), job.getService().getClassName());
		service.onStartJob(null);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(context(), NotificationService.class);
		shadowOf(context().getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
		service.onStartJob(null);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
	}

	/** Jobs 2 and 3: after the hub, the job posts the first announcement with its image and, in Vietnamese, the chat. */
	@Test
	public void hubAsksForNotificationsThenTheJobPostsThem() {
		assertEquals(PackageManager.PERMISSION_DENIED, context().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS));
		serviceRunning();
		assertEquals(PackageManager.PERMISSION_GRANTED, context().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS));
		Notification n = posted(2);
		assertNotNull("no announcement", n);
		assertEquals("Chào mừng", title(n));
		assertEquals("Có nội dung mới trong tuần này.", text(n));
		assertEquals("id 2", n.getChannelId());
		assertNotNull("no image", n.getLargeIcon());
		assertEquals("901", prefs("dulieu").getString("tb", ""));
		// The Vietnamese tabs leave no room for the chat shortcut, so the chat comes as a notification.
		Notification chat = posted(3);
		assertNotNull("no chat notification", chat);
		assertEquals("Minh Tran", title(chat));
		assertEquals("Xin chào mọi người!", text(chat));
		assertNotNull("no avatar", chat.getLargeIcon());
		assertEquals(ChatActivity.class.getName(), shadowOf(chat.contentIntent).getSavedIntent().getComponent().getClassName());
		// Once seen, it is cancelled.
		prefs("so").edit().putString("trochuyen", "999999998").commit();
		change("dem/0/ndtrochuyen", "Tin đã đọc");
		assertNull(posted(3));
	}

	/** Each announcement is posted once per id. */
	@Test
	public void announcementIsPostedOncePerId() {
		serviceRunning();
		context().getSystemService(NotificationManager.class).cancelAll();
		change("thongbao/0/noidung", "Vẫn là thông báo cũ.");
		assertNull(posted(2));
		change("thongbao/0/id", "902");
		assertEquals("Vẫn là thông báo cũ.", text(posted(2)));
	}

	/** Nothing while announcements are turned off; in English once they are on again. */
	@Test
	public void announcementFollowsTheSwitchAndLanguage() {
		prefs("caidat").edit().putString("tbchung", "1").commit();
		prefs("ngonngu").edit().putString("ngonngu", "en").commit();
		serviceRunning();
		assertNull(posted(2));
		prefs("caidat").edit().putString("tbchung", "").commit();
		change("thongbao/0/anh", "");
		assertEquals("Welcome", title(posted(2)));
		assertEquals("There is new content this week.", text(posted(2)));
	}

	/** Tapping opens VnotifiActivity, which opens the link the first time and MainActivity after. */
	@Test
	public void tapOpensTheLinkFirstThenTheApp() {
		serviceRunning();
		Intent tap = shadowOf(posted(2).contentIntent).getSavedIntent();
		assertEquals(VnotifiActivity.class.getName(), tap.getComponent().getClassName());
		launch(tap);
		Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, first.getAction());
		assertEquals("https://app-site.example/get/", first.getDataString());
		launch(tap);
		assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		prefs("dulieu").edit().putString("tb", "903").putString("tblink", "").commit();
		launch(tap);
		assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	/** No chat notification while the hub shows the chat shortcut, with the chat open, or while one for this sender is being sent. */
	@Test
	public void chatNotificationRules() {
		// The English tabs leave room for the chat shortcut at 360 dp.
		prefs("ngonngu").edit().putString("ngonngu", "en").commit();
		serviceRunning();
		assertNull(posted(3));
		prefs("caidat").edit().putString("schat", "1").putString("dangochat", "1").commit();
		change("dem/0/ndtrochuyen", "Một");
		assertNull(posted(3));
		prefs("caidat").edit().putString("dangochat", "").commit();
		prefs("dulieu").edit().putString("dangguitb", "https://images.example/avatar2.png").commit();
		change("dem/0/ndtrochuyen", "Hai");
		assertNull(posted(3));
		prefs("dulieu").edit().putString("dangguitb", "").commit();
		change("dem/0/ndtrochuyen", "Ba");
		assertEquals("Ba", text(posted(3)));
	}

	/** The Play check (ad odds, rewarded gate, start-up) asks about the app's own package. */
	@Test
	public void playStoreCheckAsksAboutThisApp() {
		assertFalse(NotificationJobScheduler.isInstalledFromPlayStore(context()));
		context().getPackageManager().setInstallerPackageName(context().getPackageName(), "com.android.vending");
		assertTrue(NotificationJobScheduler.isInstalledFromPlayStore(context()));
	}
}
