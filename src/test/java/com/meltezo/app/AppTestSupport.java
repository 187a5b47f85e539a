package com.meltezo.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.HttpsStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, shared by the tests and the start command: starts the stand-ins on the seed
 * database, opens the screens the app starts (handing results back, closing what the app
 * finishes), runs the services it starts, and lets a test tap, type and read the screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp", shadows = AppTestSupport.CopyingInstrumentation.class)
public abstract class AppTestSupport {

	/**
	 * Keeps a copy of each intent the app starts, as the system does: the app reuses and changes
	 * its Intent objects after starting them.
	 */
	@Implements(Instrumentation.class)
	public static class CopyingInstrumentation extends ShadowInstrumentation {
		@Implementation
		@Override
		protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
			return super.execStartActivity(who, thread, token, target, new Intent(intent), requestCode, options);
		}
	}

	/** The open screens, the last on top. */
	protected final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/** Intents the app sent to other apps (not followed). */
	protected final ArrayList<Intent> outside = new ArrayList<>();
	/** Whether the system's permission requests are allowed, as a person at the start command does. */
	protected boolean allowPermissions = false;
	/** Screens started for a result: the started screen, its caller and the intent that started it. */
	private final ArrayList<Object[]> forResult = new ArrayList<>();

	@Before
	public void startStandIns() {
		// A device always has its shared storage volume, its native library folder (here a 64-bit
		// one), storage and memory figures and a battery state; Robolectric starts with none of them.
		ShadowEnvironment.addExternalDir("emulated");
		shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).applicationInfo.nativeLibraryDir = "/data/app/com.meltezo.app/lib/arm64";
		// Blocks of 4096 bytes: an 8 GB system partition nearly full, 64 GB of shared storage half used.
		ShadowStatFs.registerStats(Environment.getRootDirectory(), 1953125, 195312, 195312);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 15625000, 7812500, 7812500);
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		memory.totalMem = 4000000000L;
		memory.availMem = 2000000000L;
		shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
		shadowOf((BatteryManager) context().getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
		context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, 300));
		// FileProvider keeps the file roots it saw first in a static cache: each test has new folders.
		ReflectionHelpers.<HashMap<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
		HttpsStandIn.start();
		FirebaseDatabase.resetStandIn(System.getProperty("stub.dir") + "/seed/database.json");
		FirebaseAuth.getInstance().signOut();
	}

	/** Ends the screens, so their timers stop before the next test. */
	@After
	public void closeScreens() {
		for (int i = stack.size() - 1; i >= 0; i--) stack.remove(i).pause().stop().destroy();
		FirebaseDatabase.resetStandIn(null);
	}

	protected Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Signs the stand-in Google account in, as GsigninActivity leaves it. */
	protected void signIn() {
		FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("stand-in", null));
		context().getSharedPreferences("caidat", Context.MODE_PRIVATE).edit().putString("agoogle", "1").commit();
		settle(100);
	}

	protected <T extends Activity> T launch(Class<T> cls) {
		return launch(new Intent(context(), cls));
	}

	@SuppressWarnings("unchecked")
	protected <T extends Activity> T launch(Intent intent) {
		if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
		ActivityController<? extends Activity> controller;
		try {
			controller = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
		stack.add(controller);
		controller.setup();
		return (T) controller.get();
	}

	protected Activity current() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Lets the main looper, the timers and the network run for about ms milliseconds. */
	protected void settle(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			// A device draws the screen each frame, which moves scrollers such as a pager's.
			if (current() != null) current().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
			follow();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		} while (System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
		follow();
	}

	/** Opens what the app started, runs its services and closes what it finished. */
	protected void follow() {
		ShadowActivity.IntentForResult request;
		while ((request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
			Activity caller = current();
			Intent intent = request.intent;
			shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (allowPermissions && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && caller != null) {
				String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
				shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
				caller.onRequestPermissionsResult(request.requestCode, names, new int[names.length]);
				continue;
			}
			if (!isOurs(intent)) {
				outside.add(intent);
				continue;
			}
			if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
				for (ActivityController<? extends Activity> c : stack) c.get().finish();
			}
			Activity started = launch(intent);
			if (request.requestCode >= 0 && caller != null) forResult.add(new Object[] {started, caller, intent});
		}
		Intent service;
		while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			if (isOurs(service)) startService(service);
			else outside.add(service);
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			Activity a = stack.get(i).get();
			if (!a.isFinishing()) continue;
			boolean top = i == stack.size() - 1;
			stack.remove(i).pause().stop().destroy();
			for (Object[] r : new ArrayList<>(forResult)) {
				if (r[0] != a) continue;
				forResult.remove(r);
				ShadowActivity s = shadowOf(a);
				shadowOf((Activity) r[1]).receiveResult((Intent) r[2], s.getResultCode(), s.getResultIntent());
			}
			if (top && !stack.isEmpty()) stack.get(stack.size() - 1).start().resume();
		}
	}

	@SuppressWarnings("unchecked")
	protected Service startService(Intent intent) {
		try {
			Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private boolean isOurs(Intent intent) {
		ComponentName c = intent.getComponent();
		return c != null && c.getPackageName().equals(context().getPackageName());
	}

	/** The dialog on top of the screen, if one shows: a finished screen's dialogs went with it. */
	protected Dialog dialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			Context c = shown.get(i).getContext();
			while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
			if (shown.get(i).isShowing() && c == current()) return shown.get(i);
		}
		return null;
	}

	/** A view by its id name, in the showing dialog first, then on the screen. */
	protected View view(String idName) {
		int id = context().getResources().getIdentifier(idName, "id", context().getPackageName());
		Dialog d = dialog();
		ArrayList<View> found = new ArrayList<>();
		if (d != null) collect(d.getWindow().getDecorView(), id, found);
		if (found.isEmpty() && current() != null) collect(current().getWindow().getDecorView(), id, found);
		if (found.isEmpty()) throw new AssertionError("no view " + idName + " on " + current());
		// Pages of a pager share ids: the one that shows on the screen comes first.
		for (View v : found) {
			int[] at = new int[2];
			v.getLocationOnScreen(at);
			if (v.isShown() && at[0] >= 0 && at[0] < v.getRootView().getWidth()) return v;
		}
		return found.get(0);
	}

	private static void collect(View v, int id, ArrayList<View> found) {
		if (v.getId() == id) found.add(v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
		}
	}

	/** Taps a view, or with "id#n" row n of the list or recycler view with that id. */
	protected void tap(String idName) {
		int hash = idName.indexOf('#');
		View v = view(hash < 0 ? idName : idName.substring(0, hash));
		if (hash < 0) {
			v.performClick();
		} else {
			int pos = Integer.parseInt(idName.substring(hash + 1));
			if (v instanceof AdapterView && ((AdapterView<?>) v).getOnItemClickListener() != null) {
				AdapterView<?> list = (AdapterView<?>) v;
				list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, list.getItemIdAtPosition(pos));
			} else {
				clickable(row(v, pos), false).performClick();
			}
		}
		settle(300);
	}

	/** Long-presses a view, or with "id#n" the part of row n that takes a long press. */
	protected void press(String idName) {
		int hash = idName.indexOf('#');
		View v = view(hash < 0 ? idName : idName.substring(0, hash));
		(hash < 0 ? v : clickable(row(v, Integer.parseInt(idName.substring(hash + 1))), true)).performLongClick();
		settle(300);
	}

	protected static View row(View list, int pos) {
		return list instanceof RecyclerView ? ((RecyclerView) list).findViewHolderForAdapterPosition(pos).itemView : ((ViewGroup) list).getChildAt(pos);
	}

	/** The row itself or the first part of it that shows and takes a click, or a long press. */
	protected static View clickable(View v, boolean longPress) {
		if ((longPress ? v.isLongClickable() : v.hasOnClickListeners()) || !(v instanceof ViewGroup)) return v;
		for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
			View c = clickable(((ViewGroup) v).getChildAt(i), longPress);
			if (c.isShown() && (longPress ? c.isLongClickable() : c.hasOnClickListeners())) return c;
		}
		return v;
	}

	protected void type(String idName, String text) {
		((TextView) view(idName)).setText(text);
		settle(300);
	}

	/** Back goes to the showing dialog first (it closes when it is cancelable), as on a device. */
	protected void back() {
		if (dialog() != null) dialog().onBackPressed();
		else current().onBackPressed();
		settle(300);
	}

	/** The texts that show on the screen and on its dialog, one a line. */
	protected String texts() {
		StringBuilder out = new StringBuilder();
		if (current() != null) collect(current().getWindow().getDecorView(), out);
		if (dialog() != null) collect(dialog().getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void collect(View v, StringBuilder out) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
		}
	}
}
