package com.meltezo.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.HttpsStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up and sign-in. */
public class StartupTest extends AppTestSupport {

	private SharedPreferences prefs(String name) {
		return context().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Runs the app until the screen on top is a cls (at most about 10 s). */
	private void waitFor(Class<? extends Activity> cls) {
		for (int i = 0; i < 50 && !cls.isInstance(current()); i++) settle(200);
		assertTrue("expected " + cls.getSimpleName() + ", on " + current(), cls.isInstance(current()));
	}

	private void setUpdate(String key, String value) {
		FirebaseDatabase.getInstance().getReference("capnhat/0/" + key).setValue(value);
	}

	private Intent lastOutside() {
		return outside.get(outside.size() - 1);
	}

	/** With no signed-in user the launcher shows its splash, then the setup screen. */
	@Test
	public void launchWithNoUserRoutesFromSplashToSetup() {
		launch(MainActivity.class);
		assertNotNull(view("img_mtc"));
		waitFor(SetupwActivity.class);
		assertTrue(texts().contains("Welcome"));
	}

	/** The splash sets the theme from the system, checks the network, reads capnhat/ and opens the hub for a signed-in user. */
	@Test
	public void launchAppliesThemeAndRoutesSignedInUserHome() {
		// Installed from the Play store: no interstitial (it comes at random otherwise).
		context().getPackageManager().setInstallerPackageName(context().getPackageName(), "com.android.vending");
		signIn();
		launch(MainActivity.class);
		waitFor(HomeActivity.class);
		assertEquals("1", prefs("caidat").getString("giaodien", ""));
		assertEquals("1", prefs("caidat").getString("setupone", ""));
		assertEquals("stand-in-api-key", prefs("dulieu").getString("otk", ""));
		assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
	}

	/** Stopped service, minimum version against the app's own, in that order; otk is kept except when stopped. */
	@Test
	public void routesByTheUpdateRecord() {
		setUpdate("ngung", "1");
		setUpdate("anbuifemin", "5");
		launch(MainActivity.class);
		waitFor(SdownActivity.class);
		assertEquals("", prefs("dulieu").getString("otk", ""));
		setUpdate("ngung", "0");
		launch(MainActivity.class);
		waitFor(QuacuActivity.class);
		assertEquals("stand-in-api-key", prefs("dulieu").getString("otk", ""));
		// The app's own version is 1: a minimum of 1 lets it through.
		setUpdate("anbuifemin", "1");
		launch(MainActivity.class);
		waitFor(SetupwActivity.class);
	}

	/** A Google user with no stored agoogle is signed out; a vec launch opens the VM screen with its extras. */
	@Test
	public void routesBySessionAndVecLaunch() {
		FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("stand-in", null));
		launch(MainActivity.class);
		waitFor(SetupwActivity.class);
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
		launch(new Intent(context(), MainActivity.class).putExtra("type", "vec").putExtra("name", "Tiny Linux")
				.putExtra("hda", "/sdcard/tiny.qcow2").putExtra("cdrom", "").putExtra("params", "-m 256")
				.putExtra("device", "x86_64").putExtra("anh", "https://images.example/vm.png"));
		waitFor(CvecActivity.class);
		assertEquals("Tiny Linux", current().getIntent().getStringExtra("name"));
		assertEquals("-m 256", current().getIntent().getStringExtra("params"));
	}

	/** A new month empties dulieu.cacid; the same month keeps it. */
	@Test
	public void newMonthEmptiesCachedIds() {
		String month = new SimpleDateFormat("M").format(new Date());
		prefs("dulieu").edit().putString("thangnay", "13").putString("cacid", "a,b").commit();
		launch(MainActivity.class);
		waitFor(SetupwActivity.class);
		assertEquals("", prefs("dulieu").getString("cacid", "x"));
		assertEquals(month, prefs("dulieu").getString("thangnay", ""));
		prefs("dulieu").edit().putString("cacid", "a,b").commit();
		launch(MainActivity.class);
		waitFor(MainActivity.class);
		settle(2500);
		assertEquals("a,b", prefs("dulieu").getString("cacid", ""));
	}

	/** With no network the launcher ends on the offline screen. */
	@Test
	public void offlineLaunchEndsOnOfflineScreen() {
		HttpsStandIn.stop();
		try {
			launch(MainActivity.class);
			waitFor(HmmActivity.class);
		} finally {
			HttpsStandIn.start();
		}
		assertTrue(texts().contains("You are offline"));
	}

	/** Language tabs store and switch; the policy links open TaiActivity, which loads the page and walks back. */
	@Test
	public void setupLanguageTabsAndPolicyPages() {
		launch(SetupwActivity.class);
		settle(1200);
		tap("privacy_tab");
		assertEquals("vi", prefs("ngonngu").getString("ngonngu", ""));
		assertTrue(texts().contains("Chào mừng"));
		tap("terms_tab");
		assertEquals("en", prefs("ngonngu").getString("ngonngu", ""));
		assertTrue(texts().contains("Welcome"));
		tap("continue_container");
		settle(500);
		assertTrue(texts().contains("Privacy Policy and Terms of Service"));
		tap("option_right_card");
		waitFor(TaiActivity.class);
		String url = "https://webview-host.example/webview/dtos.html";
		assertEquals(url, current().getIntent().getStringExtra("url"));
		WebView web = (WebView) view("webview1");
		ShadowWebView shadow = shadowOf(web);
		assertEquals(url, shadow.getLastLoadedUrl());
		shadow.getWebViewClient().onPageFinished(web, url);
		assertEquals(View.GONE, view("content").getVisibility());
		// A link outside the page's folder goes to another app and the view steps back.
		shadow.setCanGoBack(true);
		shadow.getWebViewClient().onPageStarted(web, "https://elsewhere.example/news", null);
		settle(100);
		assertEquals("https://elsewhere.example/news", lastOutside().getDataString());
		assertEquals(1, shadow.getGoBackInvocations());
		back();
		assertEquals(2, shadow.getGoBackInvocations());
		assertTrue(current() instanceof TaiActivity);
		shadow.setCanGoBack(false);
		back();
		assertTrue(current() instanceof SetupwActivity);
		tap("continue_button_layout");
		waitFor(TaiActivity.class);
		assertEquals("https://webview-host.example/webview/dpp.html", current().getIntent().getStringExtra("url"));
	}

	/** Continue checks the network; offline it says it can't continue, online it opens the sign-in screen. */
	@Test
	public void setupContinueChecksTheNetwork() {
		launch(SetupwActivity.class);
		settle(1200);
		tap("continue_container");
		settle(500);
		HttpsStandIn.stop();
		try {
			tap("continue_container");
			settle(1000);
		} finally {
			HttpsStandIn.start();
		}
		assertTrue(texts().contains("Can not continue"));
		tap("continue_container");
		settle(500);
		tap("continue_container");
		waitFor(GsigninActivity.class);
	}

	/** The sign-in button picks the account, signs in to Firebase, stores it and opens the hub; signed in, the screen hands over to the launcher. */
	@Test
	public void googleSignInStoresTheAccountAndOpensHome() {
		launch(GsigninActivity.class);
		settle(1500);
		tap("accent_line");
		waitFor(HomeActivity.class);
		assertEquals("lan@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
		assertEquals("lan@example.com", prefs("caidat").getString("agoogle", ""));
		assertEquals("Lan Nguyen", prefs("caidat").getString("tkten", ""));
		Activity again = launch(GsigninActivity.class);
		assertTrue(again.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
	}

	/** Learn more opens its page; too old: Update opens the update check, Exit closes. */
	@Test
	public void stoppedAndTooOldScreens() {
		launch(SdownActivity.class);
		tap("confirm_text");
		assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
		assertEquals("https://app-site.example/unsupported.html", lastOutside().getDataString());
		Activity tooOld = launch(QuacuActivity.class);
		tap("message_text");
		assertTrue(current() instanceof CapnhatActivity);
		assertTrue(tooOld.isFinishing());
		tooOld = launch(QuacuActivity.class);
		tap("confirm_text");
		assertTrue(tooOld.isFinishing());
	}

	/** The offline screen closes; the interstitial shows its ad and returns to where the user was. */
	@Test
	public void offlineAndInterstitialScreens() {
		launch(SdownActivity.class);
		Activity offline = launch(HmmActivity.class);
		tap("cancel_text");
		assertTrue(offline.isFinishing());
		launch(new Intent(context(), QuangcaoActivity.class).putExtra("dong", "o"));
		settle(1500);
		assertTrue(current() instanceof SdownActivity);
		assertEquals("", prefs("caidat").getString("dongqc", "x"));
	}

	/** A newer version in capnhat/ shows Update and What's new; Update opens the link, Close leaves. */
	@Test
	public void updateCheckShowsNewerVersion() {
		launch(SdownActivity.class);
		launch(CapnhatActivity.class);
		settle(1500);
		assertEquals(View.VISIBLE, view("leftIcon").getVisibility());
		tap("updateButton");
		assertEquals("https://app-site.example/update.html", lastOutside().getDataString());
		tap("whatsNewButton");
		assertTrue(texts().contains("Faster start-up"));
		tap("whatsNewButton");
		assertNull(dialog());
		tap("closeButton");
		assertTrue(current() instanceof SdownActivity);
		// No newer version than the app's own (1): no Update button.
		setUpdate("phienban", "1");
		launch(CapnhatActivity.class);
		settle(1500);
		assertTrue(texts().contains("Bạn đang dùng phiên bản mới nhất"));
		assertEquals(View.GONE, view("bottomLayout").getVisibility());
	}
}
