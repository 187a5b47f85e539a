/*
 * Robolectric tests for the settings screen (CaidatActivity) and the restart screen
 * (JusamActivity). Each test taps rows or switches and checks the value stored in "caidat" or
 * "ngonngu", the change on the open screen, and what WebActivity later reads from those stores.
 * settings() launches the screen and waits 1.5 s before handing it back. browser() opens
 * WebActivity with a "url" extra. storageAccess() sets the all-files app-op, which decides whether
 * the cleaning rows clean or open ChophepbonhoActivity. The restart test polls the looper until
 * JusamActivity's delayed start of MainActivity appears.
 */
package com.meltezo.app;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen and the restart screen. */
public class SettingsTest extends AppTestSupport {

	private SharedPreferences caidat() {
		return context().getSharedPreferences("caidat", Context.MODE_PRIVATE);
	}

	private Activity settings() {
		launch(CaidatActivity.class);
		settle(1500);
		return current();
	}

	private Activity browser(String url) {
		launch(new Intent(context(), WebActivity.class).putExtra("url", url));
		settle(300);
		return current();
	}

	private int resOf(String idName) {
		// Ticks are compared by the resource the icon was created from, not by pixels.
		return shadowOf(((ImageView) view(idName)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void accentColourIsStoredTickedAndAppliedAtOnce() {
		settings();
		// chat_row_af selects accent "3": it ticks color_icon3, unticks the default and recolours
		// the done button purple right away.
		tap("chat_row_af");
		assertEquals("3", caidat().getString("mau", null));
		assertEquals(R.drawable.checked, resOf("color_icon3"));
		assertEquals(R.drawable.uncheck, resOf("color_icon_default"));
		assertEquals(0xFF9C27B0, ((GradientDrawable) view("done_button").getBackground()).getColor().getDefaultColor());
		// Choosing another accent moves the tick, so only one icon is checked at a time.
		tap("system_accent_row");
		assertEquals("6", caidat().getString("mau", null));
		assertEquals(R.drawable.checked, resOf("color_icon6"));
		assertEquals(R.drawable.uncheck, resOf("color_icon3"));
		// chat_row_ac stores "" and sets ThemeUtils.themeColor back to 0xFF2196F3 at once.
		tap("chat_row_ac");
		assertEquals("", caidat().getString("mau", null));
		assertEquals(0xFF2196F3, ThemeUtils.themeColor);
		// The choice is ticked again when the screen opens later.
		current().finish();
		settings();
		// When the screen reopens with the default accent, the default icon shows done96 instead
		// of checked.
		assertEquals(R.drawable.done96, resOf("color_icon_default"));
	}

	@Test
	public void themeIsStoredAppliedAndSeenByTheBrowser() {
		settings();
		tap("light_theme_button");
		assertEquals("1", caidat().getString("giaodien", null));
		// The light look turns the top bar 0xFFE0E0E0 while the screen stays open.
		assertEquals(0xFFE0E0E0, ((ColorDrawable) view("top_layout").getBackground()).getColor());
		browser("https://app-site.example/");
		// WebActivity reads giaodien on start and paints linearly white.
		assertEquals(0xFFFFFFFF, ((ColorDrawable) view("linearly").getBackground()).getColor());
		back();
		settle(300);
		tap("dialog_cancel_text");
		// dialog_cancel_text stores theohethong "1", so the look follows the device configuration.
		assertEquals("1", caidat().getString("theohethong", null));
		// The test device's configuration is not night mode.
		assertEquals("1", caidat().getString("giaodien", null));
		// The dark button clears both giaodien and theohethong and paints the top bar 0xFF263238.
		tap("dark_theme_button");
		assertEquals("", caidat().getString("giaodien", null));
		assertEquals("", caidat().getString("theohethong", null));
		assertEquals(0xFF263238, ((ColorDrawable) view("top_layout").getBackground()).getColor());
	}

	@Test
	public void languageIsStoredAndTheTextsFollow() {
		settings();
		// The labels act crosswise: vietnamese_label stores "en" and the texts turn English, while
		// english_label stores "vi".
		tap("vietnamese_label");
		assertEquals("en", context().getSharedPreferences("ngonngu", Context.MODE_PRIVATE).getString("ngonngu", null));
		assertTrue(texts().contains("Settings\n"));
		assertTrue(texts().contains("Clean up corrupted files"));
		tap("english_label");
		assertEquals("vi", context().getSharedPreferences("ngonngu", Context.MODE_PRIVATE).getString("ngonngu", null));
		assertTrue(texts().contains("Cài đặt\n"));
	}

	@Test
	public void switchesAreStoredAsTheCodeStoresThemAndReadBack() {
		settings();
		for (String sw : new String[] {"chat_switch", "command_switch", "quick_help_switch", "gpt_switch", "auto_drawer_switch"}) {
			// These five start checked, and tapping each stores "1" under its key.
			assertTrue(sw, ((CompoundButton) view(sw)).isChecked());
			tap(sw);
		}
		for (String sw : new String[] {"auto_cache_switch", "ad_block_switch_dm"}) {
			// These two start unchecked, and tapping each stores "1" meaning on.
			assertFalse(sw, ((CompoundButton) view(sw)).isChecked());
			tap(sw);
		}
		// The inverted ones: "1" means off.
		for (String key : new String[] {"schat", "scm", "quickhelp", "gpt", "menuweb"}) assertEquals(key, "1", caidat().getString(key, null));
		assertEquals("1", caidat().getString("cache", null));
		assertEquals("1", caidat().getString("webdm", null));
		tap("adf_switch");
		// adf_switch stores webadf "1" and opens a dialog titled "Cách hoạt động". The dialog is
		// dismissed before the screen is finished.
		assertEquals("1", caidat().getString("webadf", null));
		assertTrue(texts().contains("Cách hoạt động"));
		dialog().dismiss();
		current().finish();
		settings();
		// The reopened screen sets each switch from the stored keys.
		assertFalse(((CompoundButton) view("chat_switch")).isChecked());
		assertTrue(((CompoundButton) view("adf_switch")).isChecked());
		// The browser reads them: no drawer, a dark page background, the cache cleared on leaving.
		Activity web = browser("https://app-site.example/");
		assertFalse(((DrawerLayout) view("drawer")).isDrawerOpen(GravityCompat.START));
		WebView webView = (WebView) view("web_View");
		// Robolectric's WebView runs no client callbacks, so onPageStarted is called by hand to
		// apply the dark page background.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, webView.getUrl(), null);
		assertEquals(0xFF000000, shadowOf(webView).getBackgroundColor());
		back();
		assertTrue(web.isFinishing());
		// cache "1" makes the browser clear its cache when it finishes.
		assertTrue(shadowOf(webView).wasClearCacheCalled());
	}

	@Test
	public void homePageIsSavedWithSaveAndOpenedByTheBrowser() {
		settings();
		// save_button shows only while the typed address differs from the saved one, and hides
		// again after saving.
		assertEquals(View.GONE, view("save_button").getVisibility());
		type("text_input", "https://app-site.example/get/index.html");
		assertEquals(View.VISIBLE, view("save_button").getVisibility());
		tap("save_button");
		assertEquals("https://app-site.example/get/index.html", caidat().getString("homeweb", null));
		assertEquals(View.GONE, view("save_button").getVisibility());
		// An empty "url" extra makes the browser load the saved home page.
		browser("");
		assertEquals("https://app-site.example/get/index.html", shadowOf((WebView) view("web_View")).getLastLoadedUrl());
	}

	@Test
	public void clearCacheBatteryUpdatesAndHelp() {
		settings();
		tap("clear_cache_row");
		// The cache is cleared together with disk files, and a dialog confirms it.
		assertTrue(shadowOf((WebView) view("settings_web_view")).didClearCacheIncludeDiskFiles());
		assertTrue(texts().contains("Đã dọn dẹp xong."));
		dialog().dismiss();
		tap("power_saving_row");
		// The row sends an intent out of the app, and the last entry of outside is that intent.
		Intent battery = outside.get(outside.size() - 1);
		assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
		assertEquals("package:com.meltezo.app", battery.getDataString());
		tap("manager_row");
		assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, outside.get(outside.size() - 1).getAction());
		// intro_layout opens CapnhatActivity and progress_layout opens HelpActivity.
		tap("intro_layout");
		assertEquals(CapnhatActivity.class, current().getClass());
		current().finish();
		settle(300);
		tap("progress_layout");
		assertEquals(HelpActivity.class, current().getClass());
	}

	@Test
	public void cleaningNeedsStorageAccessThenDeletesAndSaysSo() throws Exception {
		Activity caidat = settings();
		storageAccess(false);
		tap("update_row");
		// Without all-files access, update_row opens ChophepbonhoActivity instead of cleaning.
		assertEquals(ChophepbonhoActivity.class, current().getClass());
		current().finish();
		settle(300);
		storageAccess(true);
		// Trace: update_row deletes apps/down/broken.apk but keeps apps/hello.apk. clean_app_row
		// first asks ("Nó là gì?"), and only confirm_text deletes hello.apk. A second
		// clean_app_row run then finds nothing to clean.
		File apps = new File(context().getExternalFilesDir(null), "apps");
		File broken = new File(apps, "down/broken.apk");
		broken.getParentFile().mkdirs();
		assertTrue(broken.createNewFile());
		File kept = new File(apps, "hello.apk");
		assertTrue(kept.createNewFile());
		tap("update_row");
		assertEquals(caidat, current());
		assertFalse(broken.exists());
		assertTrue(kept.exists());
		assertTrue(texts().contains("Đã dọn dẹp mọi thứ."));
		dialog().dismiss();
		tap("clean_app_row");
		assertTrue(kept.exists());
		assertTrue(texts().contains("Nó là gì?"));
		tap("confirm_text");
		assertFalse(kept.exists());
		assertTrue(texts().contains("Đã dọn dẹp mọi thứ."));
		dialog().dismiss();
		tap("clean_app_row");
		assertTrue(texts().contains("Không có gì ở đây để dọn dẹp."));
	}

	@Test
	public void doneRestartsTheAppOnlyWhenARestartIsDue() {
		Activity caidat = settings();
		tap("done_button");
		assertTrue(caidat.isFinishing());
		// With no restart due, done only finishes settings and does not start JusamActivity.
		assertTrue(current() == null || !(current() instanceof JusamActivity));

		// samsung "1" marks a restart as due.
		caidat().edit().putString("samsung", "1").commit();
		settings();
		view("done_button").performClick();
		// Only 100 ms of looper time passes, so the check runs before the screen's own delayed
		// restart, which the loop below waits for.
		settle(100);
		Activity jusam = current();
		assertEquals(JusamActivity.class, jusam.getClass());
		assertEquals("kdl", jusam.getIntent().getStringExtra("loai"));
		// Back does not leave the restart screen.
		back();
		assertEquals(jusam, current());
		// After its short wait it restarts the app at MainActivity.
		Intent next = null;
		// Each round advances the looper 50 ms and sleeps 20 ms of real time while nothing has
		// started. The 150 rounds cap the wait at 7.5 s of looper time and 3 s of sleep.
		for (int i = 0; i < 150 && next == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			next = shadowOf(jusam).peekNextStartedActivity();
			if (next == null) sleep(20);
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(jusam.isFinishing());
	}

	private void storageAccess(boolean granted) {
		// The mode is set for this app's own uid and package; MODE_ERRORED stands for refused
		// access.
		shadowOf(context().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context().getApplicationInfo().uid,
				context().getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// An interrupted sleep fails the test instead of being ignored.
			throw new AssertionError(e);
		}
	}
}
