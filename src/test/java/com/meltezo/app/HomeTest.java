/*
 * Robolectric tests that sign in, bring up HomeActivity and check its tabs, row clicks, apps and
 * account menus, update icon, chat badge, banner ad, tab-bar shortcuts and the offline redirect.
 * Each test opens the hub with openHub, or through MainActivity, after seeding Firebase Database
 * values or shared preferences. Some tests then change those values and relaunch the hub to see
 * the effect. The click helper captures the screen a view asks for without starting it, and target
 * reduces that intent to its class name. row and firstRow reach list items through their
 * RecyclerView view holders.
 */
package com.meltezo.app;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import standin.HttpsStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home hub, its three tabs, its menus, badges, banner ad and offline check. */
public class HomeTest extends AppTestSupport {

	/**
	 * signIn has to run before launch, or the hub starts signed out. The hub is then fetched from
	 * the controller stack rather than from launch, and it can be null if HomeActivity is not on
	 * the stack.
	 */
	private HomeActivity openHub() {
		signIn();
		launch(HomeActivity.class);
		settle(2500);
		return hub();
	}

	/**
	 * Scans the shared controller stack in order and returns the first HomeActivity it finds, or
	 * null when there is none. The polling loop in the MainActivity test relies on that null.
	 */
	private HomeActivity hub() {
		for (ActivityController<? extends Activity> c : stack) {
			if (c.get() instanceof HomeActivity) return (HomeActivity) c.get();
		}
		return null;
	}

	/** Clicks without following, and returns the first screen the click asked for. */
	private Intent click(View v) {
		// The click runs with the stack untouched, so the activity it asks for is only queued by
		// the shadow application and never created.
		v.performClick();
		Intent first = null;
		ShadowActivity.IntentForResult started;
		// Each call pops the newest queued request, and first is overwritten on every pass, so the
		// loop ends on the earliest one. Draining the whole queue also keeps stale intents from
		// leaking into the next click.
		while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
			// This pops the matching entry from the plain started-activity queue so both queues
			// stay in step.
			shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			first = started.intent;
		}
		return first;
	}

	/**
	 * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
	 * must be on screen or this throws a NullPointerException.
	 */
	private View row(String recycler, int position, int id) {
		return ((RecyclerView) view(recycler)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
	}

	/** The first row of the pager's page of that class. */
	private View firstRow(HomeActivity home, Class<? extends Fragment> page) {
		// Only fragments attached to the manager are searched; a page the pager has not created
		// ends in the AssertionError below.
		for (Fragment f : home.getSupportFragmentManager().getFragments()) {
			if (page.isInstance(f)) return ((RecyclerView) f.getView().findViewById(R.id.recyclerview1)).findViewHolderForAdapterPosition(0).itemView;
		}
		throw new AssertionError("no page " + page);
	}

	/**
	 * For classes inside the app package the short name is relative, such as ".ChitietActivity",
	 * which is the form every assertion compares against.
	 */
	private String target(Intent intent) {
		return intent.getComponent().getShortClassName();
	}

	@Test
	public void signedInStartOpensTheHubWhoseTabsSwitchPages() {
		// Installed from Play: no interstitial opens on top of the hub.
		context().getPackageManager().setInstallerPackageName(context().getPackageName(), "com.android.vending");
		// This test starts at MainActivity, which reaches the hub on its own.
		signIn();
		launch(MainActivity.class);
		// Polls in 500 ms steps, at most 20 times (about 10 s), until HomeActivity shows up on the
		// stack.
		for (int i = 0; i < 20 && hub() == null; i++) settle(500);
		settle(2500);
		HomeActivity home = hub();
		assertNotNull(home);
		assertEquals(View.GONE, view("splash_view").getVisibility());
		assertEquals(1f, home.tabPager.getAlpha(), 0.01);
		assertTrue(texts().contains("Trang chủ\nThịnh hành\nỨng dụng"));
		tap("tab_apps");
		// Tab indices run home 0, popular 1, apps 2.
		assertEquals(2, home.tabPager.getCurrentItem());
		assertTrue(texts().contains("Ứng dụng Hello"));
		tap("tab_popular");
		assertEquals(1, home.tabPager.getCurrentItem());
		// The hub schedules the notification job.
		assertNotNull(((JobScheduler) context().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(123));
	}

	@Test
	public void homeTabShowsTheRowsAndOpensItems() {
		// Set before the hub opens, this value on record 332 makes its row open ConhanthActivity
		// with "dong" set to "o" instead of ChitietActivity.
		FirebaseDatabase.getInstance().getReference("nenthu/332/pre").setValue("1");
		openHub();
		String texts = texts();
		for (String t : new String[] {"Nổi bật tuần này", "Mới", "Cài Termux từ đầu", "Không thể không thử", "Nên thử: Mini vMac",
				"Lựa chọn của biên tập viên", "Biên tập viên chọn: Vectras VM", "Dành cho bạn mới", "Bắt đầu ở đây", "Mẹo", "Mẹo: chế độ tối"}) {
			// The trailing newline means a title only matches where it ends a line of the
			// collected texts.
			assertTrue(t, texts.contains(t + "\n"));
		}
		// Row 0 of the "Mới" list is record 301.
		Intent detail = click(row("recycler_moi", 0, R.id.mainCard));
		assertEquals(".ChitietActivity", target(detail));
		assertEquals("301", detail.getStringExtra("id"));
		Intent premium = click(row("recycler_khongthekhongthu", 1, R.id.mainCard));
		assertEquals(".ConhanthActivity", target(premium));
		assertEquals("332", premium.getStringExtra("id"));
		assertEquals("o", premium.getStringExtra("dong"));
		Intent banner = click(view("message_content_3"));
		assertEquals("https://app-site.example/get/", banner.getDataString());
	}

	@Test
	public void popularAndAppsTabsOpenTheirItems() {
		HomeActivity home = openHub();
		tap("tab_popular");
		assertTrue(texts().contains("Xem nhiều nhất: Windows 7"));
		Intent detail = click(firstRow(home, PopularFragment.class));
		assertEquals(".ChitietActivity", target(detail));
		assertEquals("361", detail.getStringExtra("id"));
		// The last row is on screen, so the bar fades out of its way; on the home tab it is back.
		settle(600);
		// Below 0.2 instead of exactly 0, since the fade may still be in progress after 600 ms.
		assertTrue(home.barLayout.getAlpha() < 0.2f);
		tap("tab_home");
		settle(600);
		assertEquals(1f, home.barLayout.getAlpha(), 0.01);
		tap("tab_apps");
		// The home page the pager let go of hears its lists no more.
		FirebaseDatabase.getInstance().getReference("noibat/341/ten").setValue("Nổi bật mới");
		settle(800);
		Intent install = click(firstRow(home, AppListFragment.class));
		assertEquals(".InstallappActivity", target(install));
		assertEquals("com.example.hello", install.getStringExtra("goi"));
	}

	@Test
	public void appsMenuOpensEachEntry() {
		HomeActivity home = openHub();
		// HomeFragment's search button raises "mosearchhome"; the hub opens the menu and clears it.
		tap("bt_tiendo");
		assertNotNull(dialog());
		// After handling the flag, the hub stores an empty string in it rather than removing it.
		assertEquals("", context().getSharedPreferences("caidat", Context.MODE_PRIVATE).getString("mosearchhome", ""));
		String[][] entries = {{"apps_all", ".AllActivity"}, {"apps_archived", ".ArchivedActivity"}, {"apps_gift", ".BocActivity"},
				{"apps_limbo", ".ConlaiActivity"}, {"apps_exa", ".ExaActivity"}, {"apps_exact", ".ExactsearchActivity"},
				{"apps_guide", ".MtcActivity"}, {"apps_store", ".StoreActivity"}, {"apps_termux", ".TermuxActivity"},
				{"apps_vectras", ".VecActivity"}, {"apps_web", ".WebActivity"}, {"apps_chat", ".ChatActivity"}};
		for (String[] entry : entries) {
			// Each entry's click closes the dialog (asserted below), so it is reopened before
			// every entry after the first.
			if (dialog() == null) home.showAppsMenuDialog();
			Intent intent = click(view(entry[0]));
			assertEquals(entry[0], entry[1], target(intent));
			assertNull(entry[0], dialog());
		}
		// The chat entry stores the newest message id as seen.
		assertEquals("999999998", context().getSharedPreferences("so", Context.MODE_PRIVATE).getString("trochuyen", ""));
		// apps_create sends its intent to another app, so it is read from outside rather than
		// through click.
		home.showAppsMenuDialog();
		view("apps_create").performClick();
		settle(100);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.cqcm.app", outside.get(outside.size() - 1).getDataString());
	}

	@Test
	public void accountMenuOpensSettingsPagesAndSignsOutAfterConfirming() {
		HomeActivity home = openHub();
		tap("avatar_1");
		assertTrue(texts().contains("Lan Nguyen"));
		assertEquals(".CaidatActivity", target(click(view("account_settings"))));
		home.showAccountMenuDialog();
		Intent terms = click(view("account_terms"));
		assertEquals(".TaiActivity", target(terms));
		assertEquals("https://app-site.example/webview/dtos.html", terms.getStringExtra("url"));
		home.showAccountMenuDialog();
		assertEquals("https://app-site.example/webview/dpp.html", click(view("account_privacy")).getStringExtra("url"));
		home.showAccountMenuDialog();
		assertEquals("https://myaccount.google.com/", click(view("account_google")).getDataString());
		home.showAccountMenuDialog();
		tap("account_signout");
		// Cancelling keeps the current user, as the next line checks.
		tap("signout_cancel");
		assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
		// The sign-out dialog is opened directly for the confirm path.
		home.showSignOutDialog();
		Intent start = click(view("signout_confirm"));
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
		assertEquals(".MainActivity", target(start));
		assertTrue(home.isFinishing());
	}

	/** Shown, the update icon stays whole beside the account on every tab, in both languages at 360 dp. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void updateIconShowsOnlyForANewerVersionAndWhole() {
		// Version "1" keeps the icon hidden, while "2" makes it show after the relaunch below.
		FirebaseDatabase.getInstance().getReference("capnhat/0/phienban").setValue("1");
		openHub();
		assertEquals(View.GONE, view("image_update").getVisibility());
		FirebaseDatabase.getInstance().getReference("capnhat/0/phienban").setValue("2");
		for (String language : new String[] {"vi", "en"}) {
			// commit writes synchronously, so the relaunched hub reads the chosen language.
			context().getSharedPreferences("ngonngu", Context.MODE_PRIVATE).edit().putString("ngonngu", language).commit();
			launch(HomeActivity.class);
			settle(2500);
			for (String tab : new String[] {"tab_popular", "tab_apps", "tab_home"}) {
				tap(tab);
				settle(300);
				View update = view("image_update");
				Rect shown = new Rect();
				assertTrue(language + " " + tab, update.getGlobalVisibleRect(shown));
				// A visible rect as wide as the view means no part of the icon is clipped.
				assertEquals(language + " " + tab, update.getWidth(), shown.width());
			}
		}
		assertEquals(".CapnhatActivity", target(click(view("image_update"))));
	}

	@Test
	public void chatBadgeFollowsTheNewestMessageAndBannerAdShows() {
		HomeActivity home = openHub();
		assertEquals(View.VISIBLE, view("text_ad_badge").getVisibility());
		assertEquals(View.VISIBLE, view("ad_banner").getVisibility());
		assertTrue(texts().contains("Ad\n"));
		assertEquals(".ChatActivity", target(click(view("layout_chat"))));
		assertEquals(View.GONE, view("text_ad_badge").getVisibility());
		// Seen in the chat: no badge when the hub comes back.
		context().getSharedPreferences("so", Context.MODE_PRIVATE).edit().putString("trochuyen", "999999998").commit();
		home.refreshTripBadge();
		settle(1500);
		assertEquals(View.GONE, view("text_ad_badge").getVisibility());
		// A message id newer than the stored one brings the badge back without a relaunch.
		FirebaseDatabase.getInstance().getReference("dem/0/trochuyen").setValue("999999999");
		settle(1500);
		assertEquals(View.VISIBLE, view("text_ad_badge").getVisibility());
	}

	@Test
	public void offlineOpensHmm() {
		// With HttpsStandIn stopped, the hub's check fails and HmmActivity ends up on top.
		HttpsStandIn.stop();
		openHub();
		assertTrue(current() instanceof HmmActivity);
	}

	@Test
	public void avatarShowsOnceTheStatusRowScrollsAway() {
		openHub();
		assertEquals(View.GONE, view("image_avatar").getVisibility());
		((ScrollView) view("layout_scroll")).scrollTo(0, 300);
		settle(600);
		assertEquals(View.VISIBLE, view("image_avatar").getVisibility());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void shortcutsBesideTheTabsGiveWayToWideTabs() {
		openHub();
		// The Vietnamese titles leave no room for the chat and create command icons; the chat then
		// comes through notifications.
		assertEquals(View.GONE, view("layout_chat").getVisibility());
		assertEquals(View.GONE, view("image_menu").getVisibility());
		// Hiding the chat shortcut sets "homepause" to "1".
		assertEquals("1", context().getSharedPreferences("dulieu", Context.MODE_PRIVATE).getString("homepause", ""));
		// The shorter English titles leave room for the chat icon, though at the default width the
		// create icon stays hidden.
		context().getSharedPreferences("ngonngu", Context.MODE_PRIVATE).edit().putString("ngonngu", "en").commit();
		launch(HomeActivity.class);
		settle(2500);
		assertTrue(texts().contains("Home\nPopular\nApps"));
		assertEquals(View.VISIBLE, view("layout_chat").getVisibility());
		assertEquals(View.GONE, view("image_menu").getVisibility());
	}

	/** Switched off in Settings, the chat and create command shortcuts stay off even where both fit. */
	@Test
	@Config(qualifiers = "w420dp-h640dp")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void wideScreenHoldsEveryShortcutThatIsOn() {
		// English at 420 dp is wide enough for both shortcuts before they are switched off.
		context().getSharedPreferences("ngonngu", Context.MODE_PRIVATE).edit().putString("ngonngu", "en").commit();
		openHub();
		assertEquals(View.VISIBLE, view("layout_chat").getVisibility());
		assertEquals(View.VISIBLE, view("image_menu").getVisibility());
		// Setting "1" on "schat" and "scm" switches the chat and create shortcuts off; the
		// relaunch picks this up.
		context().getSharedPreferences("caidat", Context.MODE_PRIVATE).edit().putString("schat", "1").putString("scm", "1").commit();
		launch(HomeActivity.class);
		settle(2500);
		assertEquals(View.GONE, view("layout_chat").getVisibility());
		assertEquals(View.GONE, view("image_menu").getVisibility());
	}
}
