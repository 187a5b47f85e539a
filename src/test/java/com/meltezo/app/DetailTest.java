/*
 * Robolectric tests for the item detail screen (ChitietActivity), the premium gate
 * (ConhanthActivity), the info screen (UngdungActivity) and the image viewer (XemanhActivity).
 * item builds the launch intent from defaults with per-test overrides. detail signs in and
 * pre-unlocks the ids it uses through the "dulieu"/"cacid" preference, so no interstitial covers
 * the page. startedBy and lastOutside read screens requested in-app and intents sent to other
 * apps, and db reads one database node. The tests assert on views, database nodes, preferences,
 * toasts and those intents, using the AppTestSupport fields stack and outside.
 */
package com.meltezo.app;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The item detail page, its likes, commands, ads, the premium gate, the info page and the image viewer. */
public class DetailTest extends AppTestSupport {

	/**
	 * The default download link (dulieu1), and the link several tests expect in started intents.
	 */
	private static final String GET = "https://app-site.example/get/";

	/** An item as the catalogue rows send it; kv overrides the defaults. */
	private Intent item(Class<?> screen, String... kv) {
		Intent intent = new Intent(context(), screen);
		// Defaults as flat key/value pairs; "dulieu2", "cqcm" and "vectras" are empty, so their
		// buttons start hidden or unused.
		String[] defaults = {"ten", "Limbo: Windows 98", "ghichu", "Limbo PC Emulator", "noidung", "See https://app-site.example/", "video", "https://youtu.be/abc",
				"dulieu1", GET, "dulieu2", "", "anh", "https://images.example/item-app.png", "id", "411", "cqcm", "", "vectras", ""};
		for (int i = 0; i < defaults.length; i += 2) intent.putExtra(defaults[i], defaults[i + 1]);
		// Extras set later replace earlier ones with the same key, so kv overrides the defaults;
		// kv must hold whole key/value pairs or kv[i + 1] throws.
		for (int i = 0; i < kv.length; i += 2) intent.putExtra(kv[i], kv[i + 1]);
		return intent;
	}

	private SharedPreferences prefs(String name) {
		return context().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Opens the detail page of an item unlocked this month, so no interstitial comes over it. */
	private ChitietActivity detail(String... kv) {
		signIn();
		// Pre-unlocks ids 411, 101 and 9001, the ids the detail tests use; the list keeps a
		// leading comma.
		prefs("dulieu").edit().putString("cacid", ",411,101,9001").commit();
		ChitietActivity a = launch(item(ChitietActivity.class, kv));
		// 1500 ms lets the like count load from the database and the video start loading.
		settle(1500);
		return a;
	}

	/** Taps a view and returns the screen it starts, without opening it. */
	private Intent startedBy(String idName) {
		view(idName).performClick();
		// Runs the work that the click posted to the main looper before the start queues are read.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult r = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
		// Drains the plain queue too, so the next call does not see the same request; the result
		// is null when nothing was started for result.
		shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return r == null ? null : r.intent;
	}

	/** Closes every open screen, as leaving the app would. */
	private void closeAll() {
		// Finishing every screen lets the next launch start as if the app had been left.
		for (int i = 0; i < stack.size(); i++) stack.get(i).get().finish();
		settle(100);
	}

	private Intent lastOutside() {
		// The last intent sent outside the app; throws when none was recorded.
		return outside.get(outside.size() - 1);
	}

	private Object db(String path) {
		// Reads a node once the same way ChatTest.read does, but returns the raw value, or null if
		// none arrived within the settle.
		final Object[] out = new Object[1];
		FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				out[0] = snapshot.getValue();
			}

			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		settle(100);
		return out[0];
	}

	private void nativeLibraryDir(String dir) {
		// Changes the installed native library folder that the detail screen checks before it
		// shows the 64-bit warning.
		shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).applicationInfo.nativeLibraryDir = dir;
	}

	@Test
	public void detailShowsTheItemEmbedsTheVideoAndOpensHelp() {
		ChitietActivity a = detail();
		String texts = texts();
		assertTrue(texts, texts.contains("Limbo: Windows 98") && texts.contains("Limbo PC Emulator") && texts.contains("See https://app-site.example/"));
		assertEquals("https://www.youtube.com/embed/abc", shadowOf((WebView) view("webView1")).getLastLoadedUrl());
		tap("videoIcon");
		// The video icon hands the original link to another app.
		assertEquals(Uri.parse("https://youtu.be/abc"), lastOutside().getData());
		assertEquals(HelpActivity.class.getName(), startedBy("rightButtonIcon").getComponent().getClassName());
		// Only dulieu1: one accent button that reads "Learn more".
		assertEquals("Tìm hiểu thêm", ((TextView) view("buttonText")).getText().toString());
		assertEquals(View.GONE, view("rightButtonLayout").getVisibility());
	}

	@Test
	public void getButtonsOpenWithBrowserOrAnotherAppAndEmptyDataSaysSo() {
		detail("dulieu1", "", "dulieu2", "https://app-site.example/file.zip");
		tap("leftButtonLayout");
		// An empty dulieu1 opens a dialog saying there is no data.
		assertTrue(texts(), texts().contains("Không có dữ liệu."));
		dialog().dismiss();
		tap("rightButtonLayout");
		// A non-empty dulieu2 offers two choices: the in-app browser ("main_card") or another app
		// ("content_layout").
		assertTrue(texts(), texts().contains("Trình duyệt") && texts().contains("Khác"));
		Intent web = startedBy("main_card");
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("https://app-site.example/file.zip", web.getStringExtra("url"));
		assertNull(dialog());
		tap("rightButtonLayout");
		tap("content_layout");
		assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
		assertEquals(Uri.parse("https://app-site.example/file.zip"), lastOutside().getData());
	}

	@Test
	public void sixtyFourBitWarningOnlyForEmulatorsOnA32BitInstall() {
		nativeLibraryDir("/data/app/com.meltezo.app/lib/arm");
		detail("ten", "Termux: a web server");
		// The warning shows for this item when the library folder ends in "arm".
		assertEquals(View.VISIBLE, view("emulatorLayout").getVisibility());
		closeAll();
		nativeLibraryDir("/data/app/com.meltezo.app/lib/arm64");
		detail("ten", "Vectras VM: Tiny Linux");
		// Hidden when the library folder ends in "arm64".
		assertEquals(View.GONE, view("emulatorLayout").getVisibility());
		nativeLibraryDir(null);
		detail("ten", "Basic commands");
		// Hidden when the folder is null.
		assertEquals(View.GONE, view("emulatorLayout").getVisibility());
	}

	@Test
	public void likeAndUnlikeWriteTheCountAndTheUserList() {
		// An item liked before whose id ends in this one's stays liked.
		prefs("dulieu").edit().putString("like", "1101,").commit();
		detail("id", "101");
		String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
		// The seeded record for 101 has three likers, so the count starts at "3".
		assertEquals("3", ((TextView) view("likeCountText")).getText().toString());
		tap("actionButtonLayout");
		settle(800);
		// A like adds one to "so" and appends the user's uid with a trailing comma to "nguoi".
		assertEquals("4", db("solike/101/so"));
		assertEquals("uid-a,uid-b,uid-c," + uid + ",", db("solike/101/nguoi"));
		assertEquals("4", ((TextView) view("likeCountText")).getText().toString());
		// The id is also appended to the local "like" list: "1101," becomes "1101,101,".
		assertEquals("1101,101,", prefs("dulieu").getString("like", ""));
		tap("actionButtonLayout");
		settle(800);
		assertEquals("3", db("solike/101/so"));
		// Unliking takes the uid back out, leaving the list exactly as it was seeded.
		assertEquals("uid-a,uid-b,uid-c,", db("solike/101/nguoi"));
		assertEquals("3", ((TextView) view("likeCountText")).getText().toString());
		assertEquals("1101,", prefs("dulieu").getString("like", ""));
		// Unliking removes "101," from "like" and appends it to "unlike".
		assertEquals("101,", prefs("dulieu").getString("unlike", ""));
	}

	@Test
	public void firstLikeOfAnItemCreatesItsRecord() {
		detail("id", "9001");
		settle(1500);
		// An item with no like record gets one with "so" at "0" when the page opens.
		assertEquals("0", db("solike/9001/so"));
		tap("actionButtonLayout");
		settle(800);
		assertEquals("1", db("solike/9001/so"));
		// The first like also stores the item's id in the record.
		assertEquals("9001", db("solike/9001/id"));
		assertEquals("1", ((TextView) view("likeCountText")).getText().toString());
	}

	@Test
	public void commandButtonOpensTheCommandAppOrItsStorePageAndVectrasGetsTheUrl() {
		detail("cqcm", "echo hi", "vectras", "https://app-site.example/vectras/tiny-linux.json");
		// A non-empty "cqcm" shows the command panel.
		assertEquals(View.VISIBLE, view("commandLayout").getVisibility());
		tap("openCreateButton");
		assertEquals("com.example.cqcm.app.DownloadActivity", lastOutside().getComponent().getClassName());
		// The command app's download screen is opened directly, with the command as its "url"
		// extra.
		assertEquals("echo hi", lastOutside().getStringExtra("url"));
		// Without the command app, its store page.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With checkActivities on, an intent with nothing to resolve it fails, so the command
		// app's screen cannot start; resolving the store page lets the fallback start instead.
		Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.cqcm.app"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "Browser";
		shadowOf(context().getPackageManager()).addResolveInfoForIntent(store, browser);
		tap("openCreateButton");
		assertEquals(store.getData(), lastOutside().getData());
		Intent add = startedBy("addButtonText");
		// The add button opens AddtovecActivity with the "vectras" link.
		assertEquals(AddtovecActivity.class.getName(), add.getComponent().getClassName());
		assertEquals("https://app-site.example/vectras/tiny-linux.json", add.getStringExtra("url"));
	}

	@Test
	public void pictureInPictureHidesThePanelsAndTheyComeBackAfter() {
		detail();
		tap("leftButtonIcon");
		// Entering picture-in-picture hides the action and card panels.
		assertEquals(View.GONE, view("actionLayout").getVisibility());
		assertEquals(View.GONE, view("cardLayout").getVisibility());
		// The small window while the video plays on, then the full screen again.
		RuntimeEnvironment.setQualifiers("w200dp-h260dp");
		// The small qualifiers stand for the picture-in-picture window while the video keeps
		// playing.
		settle(1300);
		RuntimeEnvironment.setQualifiers("w360dp-h640dp");
		// Back at full size, a pause and resume brings the panels back.
		stack.get(stack.size() - 1).pause().resume();
		assertEquals(View.VISIBLE, view("actionLayout").getVisibility());
		assertEquals(View.VISIBLE, view("cardLayout").getVisibility());
	}

	@Test
	public void adsOnALockedItemTheInterstitialAtTheOddsAndTheBanner() {
		signIn();
		int shown = 0, runs = 0;
		// Launches locked item 102 until both outcomes have been seen, at most 60 times; the loop
		// stops once some launches showed the interstitial and some did not.
		while (runs < 60 && (shown == 0 || shown == runs)) {
			launch(item(ChitietActivity.class, "id", "102"));
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
			if (next != null) {
				assertEquals(QuangcaoActivity.class.getName(), next.getComponent().getClassName());
				// The interstitial is QuangcaoActivity with "dong" set to "o".
				assertEquals("o", next.getStringExtra("dong"));
				shown++;
			}
			runs++;
		}
		// Strictly between 0 and runs: the interstitial is shown only on some launches, not always
		// and not never.
		assertTrue(shown + " of " + runs, shown > 0 && shown < runs);
		settle(500);
		assertEquals(View.VISIBLE, view("shareLayout").getVisibility());
		assertEquals(View.GONE, view("thanksLayout").getVisibility());
		assertEquals(View.GONE, view("alikeLayout").getVisibility());
		// The banner's listener is read from the ad view by reflection, since there is no real ad
		// to click.
		AdListener banner = ReflectionHelpers.getField(view("adView"), "listener");
		banner.onAdClicked();
		// Clicking the banner shows the thanks panel.
		assertEquals(View.VISIBLE, view("thanksLayout").getVisibility());
		// An item unlocked this month never gets the interstitial, and says so.
		prefs("dulieu").edit().putString("cacid", ",102").commit();
		// Twelve launches of an unlocked item, none of which starts the interstitial.
		for (int i = 0; i < 12; i++) {
			launch(item(ChitietActivity.class, "id", "102"));
			assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		}
		// An unlocked item shows the "alikeLayout" panel, which stays hidden on the locked launch
		// above.
		assertEquals(View.VISIBLE, view("alikeLayout").getVisibility());
	}

	@Test
	public void premiumGateOpensUnlockedItemsAtOnceAndUnlocksOthersForARewardedAd() {
		signIn();
		prefs("dulieu").edit().putString("cacid", ",103").commit();
		launch(item(ConhanthActivity.class, "id", "103", "ten", "Premium: a macOS VM"));
		settle(1000);
		// An already unlocked id goes straight from the gate to the detail screen, with the passed
		// extras.
		assertTrue(current() instanceof ChitietActivity);
		assertTrue(texts(), texts().contains("Premium: a macOS VM"));
		closeAll();
		launch(item(ConhanthActivity.class, "id", "412"));
		settle(500);
		// A locked id shows the gate's message asking the user to watch an ad.
		assertTrue(texts(), texts().contains("Để xem nội dung này,\nbạn cần xem một quảng cáo."));
		tap("action_textview");
		settle(1500);
		// Earning the reward appends the id to "cacid": ",103" becomes ",103,412".
		assertEquals(",103,412", prefs("dulieu").getString("cacid", ""));
		assertTrue(String.valueOf(current()), current() instanceof ChitietActivity);
		// The detail screen opened after the reward is for the unlocked id.
		assertEquals("412", current().getIntent().getStringExtra("id"));
	}

	@Test
	public void closingTheAdWithoutTheRewardLeavesTheItemLocked() {
		signIn();
		ConhanthActivity gate = launch(item(ConhanthActivity.class, "id", "412"));
		settle(500);
		// A listener that ignores the reward, as when the ad is closed early.
		gate.rewardListener = reward -> { };
		tap("action_textview");
		settle(1500);
		// "cacid" is never written, so the item stays locked.
		assertEquals("", prefs("dulieu").getString("cacid", ""));
		// The gate still closes, but no detail screen opens.
		assertTrue(gate.isFinishing() || gate.isDestroyed());
		assertFalse(current() instanceof ChitietActivity);
	}

	@Test
	public void infoPageShowsTheAppAndItsActions() {
		// The info screen needs storage read permission to show its content.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		Intent intent = new Intent(context(), UngdungActivity.class).putExtra("ten", "Hello app").putExtra("ghichu", "A sample app")
				.putExtra("noidung", "A small app.").putExtra("anh", "https://images.example/item-app.png").putExtra("dulieu", GET);
		launch(intent);
		settle(1000);
		assertTrue(texts(), texts().contains("Hello app") && texts().contains("A sample app") && texts().contains("A small app."));
		tap("download_icon");
		// The download icon hands the image link to another app.
		assertEquals(Uri.parse("https://images.example/item-app.png"), lastOutside().getData());
		tap("imageimage");
		assertTrue(texts(), texts().contains("Hello app") && dialog() != null);
		dialog().dismiss();
		// "linear3" offers a browser choice when "dulieu" is set; with an empty "dulieu" it shows
		// an error instead.
		tap("linear3");
		assertTrue(texts(), texts().contains("Trình duyệt"));
		tap("rate");
		// "rate" opens the "dulieu" link outside the app.
		assertEquals(Uri.parse(GET), lastOutside().getData());
		closeAll();
		launch(intent.putExtra("dulieu", ""));
		settle(500);
		tap("linear3");
		assertTrue(texts(), texts().contains("Đã xảy ra lỗi"));
	}

	@Test
	public void imageViewerShowsTheImageAndDownloadsItIntoPicturesFromItsFolder() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File saved = new File(pictures, "sample.png");
		String url = "https://firebasestorage.googleapis.com/v0/b/meltezo-stand-in.appspot.com/o/anhdd%2Fsample.png?alt=media";
		launch(new Intent(context(), XemanhActivity.class).putExtra("url", url).putExtra("cua", "anhdd"));
		settle(500);
		// The title is the file name after the last encoded slash in the link:
		// "anhdd%2Fsample.png" gives "sample.png".
		assertEquals("sample.png", ((TextView) view("name")).getText().toString());
		assertEquals(url, shadowOf((WebView) view("webview")).getLastLoadedUrl());
		tap("download_icon");
		settle(1000);
		// From the "anhdd" folder, the saved file matches the size of the source file under the
		// "stub.dir" directory, and the toast adds that size in bytes.
		assertEquals(new File(System.getProperty("stub.dir"), "storage/anhdd/sample.png").length(), saved.length());
		assertEquals("Đã tải " + saved.length() + "B", ShadowToast.getTextOfLatestToast());
		closeAll();
		launch(new Intent(context(), XemanhActivity.class).putExtra("url", url).putExtra("cua", "chatanh"));
		settle(500);
		tap("download_icon");
		settle(1000);
		assertEquals(new File(System.getProperty("stub.dir"), "storage/chatanh/sample.png").length(), saved.length());
		// From "chatanh", the toast leaves the size out.
		assertEquals("Đã tải", ShadowToast.getTextOfLatestToast());
		closeAll();
		launch(new Intent(context(), XemanhActivity.class).putExtra("url", url).putExtra("cua", "chatanh").putExtra("nodown", ""));
		settle(300);
		// Any "nodown" extra, even empty, hides the download icon.
		assertEquals(View.GONE, view("download_icon").getVisibility());
	}
}
