/*
 * Drives the app under Robolectric from system properties. start() builds the first intent, lets
 * AppTestSupport launch and settle it, then runs each step and prints the screen after it. show()
 * is the one printer. It keeps counters (toasts, outsideShown, notifications) so each toast,
 * outside intent and notification prints once. lastShown lets the launch override print a screen
 * that a new one covers before any step printed it.
 */
package com.meltezo.app;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the manifest's launcher, or -Dactivity with -Dextras
 * ("key=value|key=value"), then does the -Dsteps ("tap:id;press:id;type:id=text;back;wait:2;
 * job:123;notification:0"), printing the screen and what the app posted after each, and saves a
 * screenshot to target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {

	/**
	 * Shown-toast count at the last print; if two toasts appear between prints, only the latest
	 * one's text is printed.
	 */
	private int toasts = 0;
	/**
	 * Index in outside of the next intent not yet printed.
	 */
	private int outsideShown = 0;
	/**
	 * The screen show() printed last.
	 */
	private Activity lastShown;
	/** The notifications the app posted, in the order they were printed. */
	private final ArrayList<Notification> notifications = new ArrayList<>();

	@Test
	public void start() throws Exception {
		allowPermissions = true;
		String activity = System.getProperty("activity", "");
		Intent intent;
		if (activity.length() > 0) {
			// A name with a dot is a full class name; "UtilsActivity" becomes the app's package
			// name plus ".UtilsActivity".
			intent = new Intent().setClassName(context(), activity.contains(".") ? activity : context().getPackageName() + "." + activity);
			for (String extra : System.getProperty("extras", "").split("\\|")) {
				// Splits at the first '=', so "url=a=b" gives key "url" and value "a=b". Entries
				// without '=', such as the "" an unset property yields, are skipped. Every extra
				// is a String.
				if (extra.contains("=")) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
			}
		} else {
			intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
			// Takes the first launcher activity the package manager lists; get(0) throws if the
			// manifest declares none.
			ResolveInfo launcher = context().getPackageManager().queryIntentActivities(intent, 0).get(0);
			intent.setClassName(context(), launcher.activityInfo.name);
		}
		launch(intent);
		settle(3000);
		show("after start");
		for (String step : System.getProperty("steps", "").split(";")) {
			step = step.trim();
			if (step.isEmpty()) continue;
			// Dispatch is by prefix. "type:id=text" splits at the first '=', so the text may hold
			// '='. "wait:2.5" settles 2500 ms. "notification:n" sends the content intent of the
			// notification printed as number n, counted from 0.
			if (step.equals("back")) back();
			else if (step.startsWith("tap:")) tap(step.substring(4));
			else if (step.startsWith("press:")) press(step.substring(6));
			else if (step.startsWith("job:")) runJob(Integer.parseInt(step.substring(4)));
			else if (step.startsWith("notification:")) notifications.get(Integer.parseInt(step.substring(13))).contentIntent.send();
			else if (step.startsWith("type:")) type(step.substring(5, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
			else if (step.startsWith("wait:")) settle((long) (Double.parseDouble(step.substring(5)) * 1000));
			else throw new IllegalArgumentException("unknown step " + step);
			// Added after every step, on top of the 300 ms that tap, press, type and back already
			// settle.
			settle(1500);
			show("after " + step);
		}
		screenshot("target/screenshot.png");
	}

	/** Runs a job that the app scheduled, as the system would when its time comes. */
	private void runJob(int id) throws Exception {
		JobScheduler scheduler = (JobScheduler) context().getSystemService(Context.JOB_SCHEDULER_SERVICE);
		JobInfo info = scheduler.getPendingJob(id);
		if (info == null) throw new IllegalStateException("job " + id + " is not scheduled");
		ComponentName service = info.getService();
		// A fresh service instance is built and created for the call.
		JobService jobService = (JobService) Robolectric.buildService(Class.forName(service.getClassName()).asSubclass(JobService.class)).create().get();
		// JobParameters has no public constructor, so it is built by reflection with the job's id
		// and extras. The 13 ClassParameters must match the constructor in the Robolectric SDK, or
		// this call fails.
		JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class,
				ClassParameter.from(android.os.IBinder.class, null), ClassParameter.from(String.class, null),
				ClassParameter.from(int.class, id), ClassParameter.from(android.os.PersistableBundle.class, info.getExtras()),
				ClassParameter.from(android.os.Bundle.class, null), ClassParameter.from(android.content.ClipData.class, null),
				ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
				ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
				ClassParameter.from(android.net.Uri[].class, null), ClassParameter.from(String[].class, null),
				ClassParameter.from(android.net.Network.class, null));
		// onStartJob's return value is printed as is; nothing waits for jobFinished afterwards.
		System.out.println("== job " + id + " (" + service.getShortClassName() + ") returned " + jobService.onStartJob(params));
	}

	/** Prints a screen that another covers before a step has printed it, as a person saw it. */
	@Override
	protected <T extends Activity> T launch(Intent intent) {
		// getShortClassName gives ".ChitietActivity" for a class in the app's package, and
		// substring(1) drops the dot.
		if (current() != null && current() != lastShown) show("until " + intent.getComponent().getShortClassName().substring(1) + " opened");
		return super.launch(intent);
	}

	private void show(String when) {
		Activity a = current();
		lastShown = a;
		System.out.println("== " + when + ": " + (a == null ? "no screen" : a.getClass().getSimpleName()) + (dialog() != null ? " + dialog" : ""));
		// "(?m)^" matches each line start, indenting every text line by three spaces.
		System.out.print(texts().replaceAll("(?m)^", "   "));
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("   [toast] " + ShadowToast.getTextOfLatestToast());
		}
		for (; outsideShown < outside.size(); outsideShown++) System.out.println("   [to another app] " + outside.get(outsideShown));
		// contains uses Notification's equals, inherited from Object, so a posted object prints
		// once; its index in notifications is the n used by "notification:n".
		for (Notification n : shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
			if (notifications.contains(n)) continue;
			notifications.add(n);
			System.out.println("   [notification " + (notifications.size() - 1) + "] " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
		}
	}

	private void screenshot(String path) throws Exception {
		if (current() == null) return;
		View root = current().getWindow().getDecorView();
		// createBitmap rejects a zero size, which a root that was never laid out has, so each side
		// is at least 1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		if (dialog() != null) {
			View d = dialog().getWindow().getDecorView();
			// Centres the dialog on the screen: a 900x600 dialog on a 1080x1920 root is drawn at
			// (90, 660).
			canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
			d.draw(canvas);
		}
		try (FileOutputStream out = new FileOutputStream(path)) {
			// PNG is lossless, so the quality 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screenshot: " + path);
	}
}
