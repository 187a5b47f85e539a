/*
 * Robolectric tests that start, one at a time, the welcome, pre-login, guest sign-in, crash
 * report, error, quick note and device health screens, and check their texts, the preferences they
 * write and the screen each tap starts. Each test writes preference files such as "caidat",
 * "ngonngu" and "dulieu" before a screen starts, to choose language, theme or stored data, and
 * reads them back after the taps. The local click() and started() pair taps without following, so
 * the started intent can be read from the application's queue and the old screen checked for
 * finishing.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app opens, started by the host. */
public class OrphanScreensTest extends AppTestSupport {

	private SharedPreferences prefs(String name) {
		return context().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Taps without following: what the tap starts stays in the queue for started(). */
	private void click(View v) {
		v.performClick();
		// 600 ms of looper time lets a tap handler that posts its work with a delay run before
		// started() reads the queue.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
	}

	private Intent started() {
		// The next entry of the for-result queue is taken first, then the plain started-activity
		// queue is read.
		shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private String text(String idName) {
		return ((TextView) view(idName)).getText().toString();
	}

	@Test
	public void welcomeGreetsSwitchesLanguageAndContinues() {
		prefs("caidat").edit().putString("tkten", "Lan Nguyen").commit();
		// Read the name greeting before the looper runs: the clock replaces it after a second.
		ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).create();
		WelcomeActivity welcome = controller.get();
		assertEquals("Welcome, Lan!", ((TextView) welcome.findViewById(R.id.textview13)).getText().toString());
		stack.add(controller.start().postCreate(null).resume().visible());
		// With no language saved, the welcome screen stores "en" itself. The block linear3 shows
		// only once the language is "vi".
		assertEquals("en", prefs("ngonngu").getString("ngonngu", ""));
		assertEquals(View.GONE, view("linear3").getVisibility());

		// linear4 switches the stored language and relabels the open screen at once, so textview3
		// reads "Bắt đầu" without a relaunch.
		tap("linear4");
		assertEquals("vi", prefs("ngonngu").getString("ngonngu", ""));
		assertEquals(View.VISIBLE, view("linear3").getVisibility());
		assertEquals(View.GONE, view("linear5").getVisibility());
		assertEquals("Bắt đầu", text("textview3"));
		settle(2500);
		// After 2.5 s the clock greeting has replaced the name greeting; the pattern accepts all
		// three parts of the day because the real hour decides which one shows.
		assertTrue(text("textview13").matches("Chào buổi (sáng|chiều|tối)!"));

		tap("linear18");
		assertEquals("1", prefs("caidat").getString("light", ""));

		// click rather than tap, so the MainActivity start stays queued for started().
		click(view("linear15"));
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void beforeLoggingInOpensTermsThenAsksOwnerOrGuest() {
		prefs("ngonngu").edit().putString("ngonngu", "en").commit();
		Intent intent = new Intent(context(), ChondangnhapActivity.class).putExtra("type", "x");
		ChondangnhapActivity screen = launch(intent);
		assertTrue(texts().contains("Before logging in"));
		// The first step's terms button opens TaiActivity with the terms page address in the "url"
		// extra.
		click(view("terms_button"));
		Intent terms = started();
		assertEquals(TaiActivity.class.getName(), terms.getComponent().getClassName());
		assertEquals("https://webview-host.example/webview/dtos.html", terms.getStringExtra("url"));

		// Here privacy_button moves the screen to the "Who are using?" step. On that step
		// signin_button starts DnandanhActivity and back_button starts GsigninActivity, and each
		// finishes this screen.
		click(view("privacy_button"));
		assertTrue(texts().contains("Who are using?\nOwner"));
		click(view("signin_button"));
		assertEquals(DnandanhActivity.class.getName(), started().getComponent().getClassName());
		assertTrue(screen.isFinishing());

		// Each path launches its own instance, because every choice finishes the screen it was
		// made on.
		ChondangnhapActivity owner = launch(intent);
		click(view("privacy_button"));
		click(view("back_button"));
		assertEquals(GsigninActivity.class.getName(), started().getComponent().getClassName());
		assertTrue(owner.isFinishing());

		ChondangnhapActivity back = launch(intent);
		back();
		settle(500);
		assertTrue(back.isFinishing());
	}

	@Test
	public void guestSignInStoresTheMarkOrOffersRetryAndCancel() {
		// Without onPostCreate, so the test gives the first sign-in's answer: a failure.
		DnandanhActivity guest = Robolectric.buildActivity(DnandanhActivity.class).create().start().resume().visible().get();
		// A failed first sign-in shows the form and the cancel button.
		guest.anonymousSignInListener.onComplete(Tasks.forException(new Exception("offline")));
		assertEquals(View.VISIBLE, guest.formLayout.getVisibility());
		assertEquals(View.VISIBLE, guest.cancelButton.getVisibility());

		// description_text retries the sign-in. This time it succeeds as an anonymous user, stores
		// "1" under "andanh" and moves on to HomeActivity.
		guest.findViewById(R.id.description_text).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1", prefs("andanh").getString("andanh", ""));
		assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
		assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
		assertTrue(guest.isFinishing());

		DnandanhActivity cancelled = Robolectric.buildActivity(DnandanhActivity.class).create().start().resume().visible().get();
		cancelled.anonymousSignInListener.onComplete(Tasks.forException(new Exception("offline")));
		cancelled.cancelButton.performClick();
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void debugShowsTheMappedMessageAndTheWholeError() {
		// The first line of the error picks the message. StringIndexOutOfBoundsException gives
		// "Thao tác chuỗi không hợp lệ", and the whole error follows it unchanged.
		launch(new Intent(context(), DebugActivity.class).putExtra("error", "java.lang.StringIndexOutOfBoundsException: index 9\n\tat a.B.c(B.java:1)"));
		assertTrue(texts().startsWith("Thao tác chuỗi không hợp lệ\njava.lang.StringIndexOutOfBoundsException: index 9\n\tat a.B.c(B.java:1)\n"));
		assertTrue(current().getTitle().toString().endsWith(" Crashed"));

		// With no "error" extra the screen falls back to its English placeholder line.
		launch(DebugActivity.class);
		assertTrue(texts().startsWith("No error message available.\n"));
	}

	@Test
	public void gserShowsTheThemedMessage() {
		prefs("ngonngu").edit().putString("ngonngu", "en").commit();
		// giaodien "1" is the light look, so the message is drawn in opaque black.
		prefs("caidat").edit().putString("giaodien", "1").commit();
		launch(GserActivity.class);
		assertEquals("Sorry! An error occurred.\n", texts());
		assertEquals(0xFF000000, ((TextView) view("noResultsMessage")).getCurrentTextColor());
	}

	@Test
	public void quickNoteIsRestoredAndSavedOnClose() {
		prefs("dulieu").edit().putString("note", "buy milk").commit();
		launch(QnoteActivity.class);
		assertEquals("buy milk", text("noteEdit"));
		((EditText) view("noteEdit")).setText("buy milk and eggs");
		tap("closeButton");
		// Closing finishes the screen, and the edited text is written back to "note" in "dulieu".
		assertEquals(null, current());
		assertEquals("buy milk and eggs", prefs("dulieu").getString("note", ""));
	}

	@Test
	public void deviceHealthScoresTheMeasurementsThenOpensUtilities() {
		prefs("ngonngu").edit().putString("ngonngu", "en").commit();
		// 95% of the storage used: 5; the device's half of the memory: 25; battery at 15%: 20, at
		// 48.2 °C: -25; just started: 25.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 50, 50);
		shadowOf((BatteryManager) context().getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 15);
		// The temperature extra is in tenths of a degree: 482 is 48.2 °C, which the screen labels
		// "Too hot".
		context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING).putExtra(BatteryManager.EXTRA_TEMPERATURE, 482));

		MydeviceActivity device = launch(MydeviceActivity.class);
		assertEquals("95%", text("card0t"));
		assertEquals("50%", text("card22t"));
		assertEquals("Too hot", text("card2t"));
		// The device has only just started, so the uptime card reads "More than 00:".
		assertTrue(text("card20t").startsWith("More than 00:"));
		// Sum of the part scores: 5 + 25 + 20 - 25 + 25 = 50.
		assertEquals("50", device.scoreText.getText().toString());
		// A total of 50 gets the error icon.
		assertEquals(R.drawable.ic_error_outline_black_48dp, shadowOf(device.scoreIcon.getDrawable()).getCreatedFromResId());

		settle(1000);
		// About a second after opening, the screen moves on to UtilsActivity and passes an empty
		// "index" extra.
		assertTrue(current() instanceof UtilsActivity);
		assertEquals("", current().getIntent().getStringExtra("index"));
		assertTrue(texts().contains("Utilities"));

		// Back starts this screen's fade again, and the user stays here.
		back();
		settle(1000);
		assertSame(device, current());
	}
}
