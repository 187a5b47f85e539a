/*
 * Tests the in-app browser by playing the engine Robolectric lacks: each test opens WebActivity
 * with a url extra, then calls the WebViewClient, WebChromeClient or DownloadListener the screen
 * registered, as a real page load would. It then checks what the shadow WebView recorded (loaded
 * URLs, back and forward calls, settings, cache clearing) and the intents collected in outside.
 * Preferences in "caidat" are read when the screen opens, so they must be written before open. The
 * file-chooser test also installs a WebView provider through reflection and removes it again
 * afterwards, so that FileChooserParams can parse a result.
 */
package com.meltezo.app;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewFactory;
import android.webkit.WebViewFactoryProvider;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app browser. Robolectric's WebView loads nothing, so the test plays the engine:
 * it calls the screen's WebViewClient as a page would, and reads what the screen asked the
 * WebView and the system to do.
 */
public class WebTest extends AppTestSupport {

	/**
	 * A page on the test site that the error and ad-link tests navigate around.
	 */
	private static final String PAGE = "https://app-site.example/get/index.html";

	private WebView open(String url) {
		// An empty url extra makes the screen load its own default page, which the first test
		// checks.
		launch(new Intent(context(), WebActivity.class).putExtra("url", url));
		// Lets the screen finish start-up and its first load request before the WebView is read.
		settle(300);
		return (WebView) view("web_View");
	}

	private void caidat(String key, String value) {
		// commit writes at once, so a screen opened right after sees the value.
		context().getSharedPreferences("caidat", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/** The engine reports the page it starts and finishes. */
	private void pageLoads(WebView webView, String url) {
		// Started comes before finished, the order a real engine uses; the screen updates its
		// address bar from these calls.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
		shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
	}

	/** The engine reports a failed load of the page in the view with this description. */
	private void pageFails(WebView webView, String description) {
		// Uses the view's current URL as a main-frame failure, the case that replaces the page
		// with an error page.
		loadFails(webView, webView.getUrl(), true, description);
	}

	/** The engine reports a failed load of url, the page's own frame or one of its parts. */
	private void loadFails(WebView webView, String url, boolean mainFrame, String description) {
		// A dynamic proxy answers only getUrl and isForMainFrame and returns null for everything
		// else, which would throw for any other primitive-returning method, so it only serves code
		// that reads these two.
		WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class},
				(proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : method.getName().equals("isForMainFrame") ? mainFrame : null);
		// The error code is fixed at -1; only the description differs between cases and decides
		// which page the screen shows.
		shadowOf(webView).getWebViewClient().onReceivedError(webView, request, new WebResourceError() {
			@Override
			public int getErrorCode() {
				return -1;
			}

			@Override
			public CharSequence getDescription() {
				return description;
			}
		});
		// Error handling may post work or dialogs, so the looper is run before asserting.
		settle(300);
	}

	private boolean drawerOpen() {
		// The drawer slides from the start edge.
		return ((DrawerLayout) view("drawer")).isDrawerOpen(GravityCompat.START);
	}

	private String text(String idName) {
		return ((TextView) view(idName)).getText().toString();
	}

	@Test
	public void opensTheUrlTheHomePageOrGoogleAndGoesToTypedAddresses() {
		WebView webView = open(PAGE);
		assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
		pageLoads(webView, PAGE);
		assertEquals(PAGE, text("urdd"));
		type("urdd", "https://app-site.example/other.html");
		tap("cyp");
		assertEquals("https://app-site.example/other.html", shadowOf(webView).getLastLoadedUrl());
		// With no url and no "homeweb" preference, the screen falls back to the search home page.
		assertEquals("https://www.google.com", shadowOf(open("")).getLastLoadedUrl());
		caidat("homeweb", "https://app-site.example/home.html");
		// Once "homeweb" is set, an empty url loads it instead.
		assertEquals("https://app-site.example/home.html", shadowOf(open("")).getLastLoadedUrl());
	}

	@Test
	public void navigatesBackForwardReloadHomeNewWindowAndCloses() {
		WebView webView = open(PAGE);
		// The drawer opens by itself while "menuweb" is empty.
		assertTrue(drawerOpen());
		shadowOf(webView).pushEntryToHistory("https://app-site.example/a.html");
		shadowOf(webView).pushEntryToHistory("https://app-site.example/b.html");
		// History holds a.html and b.html, so Back steps back one entry instead of closing.
		back();
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertEquals("https://app-site.example/a.html", webView.getUrl());
		tap("hs");
		assertEquals("https://app-site.example/a.html", shadowOf(webView).getLastLoadedUrl());
		tap("optp");
		assertEquals(1, shadowOf(webView).getGoForwardInvocations());
		tap("ch");
		// The home button ignores "homeweb" (empty here) and loads the search page, written with a
		// trailing slash.
		assertEquals("https://www.google.com/", shadowOf(webView).getLastLoadedUrl());
		Activity first = current();
		tap("dd");
		assertEquals(WebActivity.class, current().getClass());
		assertTrue(current() != first);
		assertEquals("", current().getIntent().getStringExtra("url"));
		// The new window opens in its own task with an empty url, so it shows the default page.
		assertTrue((current().getIntent().getFlags() & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) != 0);
		current().finish();
		settle(300);
		// Back at the first page closes the screen; so does the close button.
		back();
		assertEquals(2, shadowOf(webView).getGoBackInvocations());
		back();
		assertTrue(first.isFinishing());
		caidat("menuweb", "1");
		open(PAGE);
		// With "menuweb" set to "1" the drawer stays shut on open.
		assertFalse(drawerOpen());
		tap("rch");
		assertNull(current());
	}

	@Test
	public void pageInfoCopiesTheUrlOpensOutsideDesktopModeAndPictureInPicture() {
		WebView webView = open(PAGE);
		tap("so");
		// The page-info dialog shows the current URL under its heading, and its rchg button copies
		// that URL.
		assertTrue(texts().contains("Chi tiết\n" + PAGE));
		tap("rchg");
		ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(PAGE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		tap("th");
		Intent outsideView = outside.get(outside.size() - 1);
		assertEquals(Intent.ACTION_VIEW, outsideView.getAction());
		assertEquals(PAGE, outsideView.getDataString());
		// A phone-style agent is set first so that the desktop switch has a device part to
		// replace.
		webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 15; Pixel 8) AppleWebKit/537.36 Mobile");
		tap("swi");
		// Desktop mode swaps only the bracketed device part, "(Linux; Android 15; Pixel 8)"
		// becoming "(X11; Linux x86_64)", keeps the rest, and turns on the wide viewport; a second
		// tap turns the wide viewport off.
		assertEquals("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 Mobile", webView.getSettings().getUserAgentString());
		assertTrue(webView.getSettings().getUseWideViewPort());
		tap("swi");
		assertFalse(webView.getSettings().getUseWideViewPort());
		tap("wti");
		// Picture-in-picture also hides the screen's surrounding layout.
		assertTrue(current().isInPictureInPictureMode());
		assertEquals(View.GONE, view("layou").getVisibility());
	}

	@Test
	public void errorPageRetriesAndUnsafeAndAppLinkPagesOfferTheirChoices() {
		WebView webView = open(PAGE);
		pageLoads(webView, PAGE);
		// A part of the page that fails to load leaves the page showing.
		loadFails(webView, "https://app-site.example/get/logo.png", false, "net::ERR_CONNECTION_TIMED_OUT");
		// A failed sub-resource, here an image, is not a main-frame error and must leave the page
		// visible.
		assertEquals(View.VISIBLE, webView.getVisibility());
		pageFails(webView, "net::ERR_CONNECTION_TIMED_OUT");
		assertEquals(View.GONE, webView.getVisibility());
		assertEquals(View.VISIBLE, view("bookmarklay").getVisibility());
		// The error page shows the engine's description as given.
		assertEquals("net::ERR_CONNECTION_TIMED_OUT", text("uri"));
		// Retry loads the page again, which hides the error page.
		shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
		// On the error page the rchg id is the Retry button, not the copy button of the info
		// dialog.
		tap("rchg");
		assertEquals(View.VISIBLE, webView.getVisibility());

		pageLoads(webView, PAGE);
		// A safe-browsing block shows a warning with its own choices (menu_item) instead of the
		// plain error page.
		pageFails(webView, "net::ERR_SAFE_BROWSING_BLOCKED");
		assertEquals(View.GONE, view("bookmarklay").getVisibility());
		assertEquals(View.VISIBLE, view("menu_item").getVisibility());
		// "Still continue" checks the connection, then shows the page.
		tap("txtcontinue");
		// The connection check runs in the background; two seconds gives it time to finish before
		// the page is shown again.
		settle(2000);
		assertEquals(View.VISIBLE, webView.getVisibility());

		// A link for an app that is not installed: a dialog, and the page stays.
		webView.loadUrl("market://details?id=com.example.hello");
		// No app can open market links yet, so the screen shows a dialog and keeps the page.
		pageFails(webView, "net::ERR_UNKNOWN_URL_SCHEME");
		assertTrue(texts().contains("Không thể truy cập liên kết này"));
		dialog().dismiss();
		// With an app for it, the link goes to that app and the link page shows.
		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.hello"));
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "com.example.store";
		store.activityInfo.name = "com.example.store.Details";
		// Registers an app that handles exactly this URI, so the same failure now resolves to an
		// outside intent.
		shadowOf(context().getPackageManager()).addResolveInfoForIntent(market, store);
		pageFails(webView, "net::ERR_UNKNOWN_URL_SCHEME");
		assertEquals("market://details?id=com.example.hello", outside.get(outside.size() - 1).getDataString());
		// The link page replaces the footer (fot) with its own options (opt).
		assertEquals(View.GONE, view("fot").getVisibility());
		assertEquals(View.VISIBLE, view("opt").getVisibility());
		tap("closes");
		assertNull(current());
	}

	@Test
	public void downloadsGoToTheDownloadManagerAndFileChoosersAreAnswered() {
		WebView webView = open(PAGE);
		shadowOf(webView).getDownloadListener().onDownloadStart("https://app-site.example/files/hello.apk", "UA", "attachment; filename=hello.apk",
				"application/vnd.android.package-archive", 10);
		DownloadManager downloads = (DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(downloads).getRequestCount());
		Cursor queued = downloads.query(new DownloadManager.Query());
		assertTrue(queued.moveToFirst());
		assertEquals("https://app-site.example/files/hello.apk", queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));

		// A one-element array so the anonymous callback can store the answer in a local that must
		// stay effectively final.
		final Uri[][] answer = new Uri[1][];
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
		boolean shown = shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, new ValueCallback<Uri[]>() {
			@Override
			public void onReceiveValue(Uri[] value) {
				answer[0] = value;
			}
		}, new WebChromeClient.FileChooserParams() {
			@Override
			public int getMode() {
				return MODE_OPEN;
			}

			@Override
			public String[] getAcceptTypes() {
				return new String[] {"*/*"};
			}

			@Override
			public boolean isCaptureEnabled() {
				return false;
			}

			@Override
			public CharSequence getTitle() {
				return null;
			}

			@Override
			public String getFilenameHint() {
				return null;
			}

			@Override
			public Intent createIntent() {
				return pick;
			}
		});
		// Returning true tells the engine the screen will answer the callback later.
		assertTrue(shown);
		settle(300);
		assertEquals(Intent.ACTION_GET_CONTENT, outside.get(outside.size() - 1).getAction());
		Uri picked = Uri.parse("content://com.example.files/doc/1");
		// The provider is installed only around the result delivery and removed in finally, so no
		// later test sees a fake engine.
		webViewEngineParsesFileChooserResults(true);
		try {
			// Delivers the picker's OK result with one URI to whichever screen is on top, as the
			// system would.
			shadowOf(current()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		} finally {
			webViewEngineParsesFileChooserResults(false);
		}
		assertArrayEquals(new Uri[] {picked}, answer[0]);
	}

	/**
	 * FileChooserParams.parseResult asks the WebView engine, which Robolectric lacks: stand in
	 * for its parse (the picked item of an OK result).
	 */
	private static void webViewEngineParsesFileChooserResults(boolean on) {
		if (!on) {
			// Setting the static back to null removes the installed provider.
			ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", null);
			return;
		}
		ClassLoader loader = WebViewFactory.class.getClassLoader();
		// parseFileChooserResult returns the intent's data as a one-item array for an OK result
		// with an intent, and null otherwise; every other call returns null.
		Object statics = Proxy.newProxyInstance(loader, new Class<?>[] {WebViewFactoryProvider.Statics.class}, (proxy, method, args) ->
				method.getName().equals("parseFileChooserResult") && (int) args[0] == Activity.RESULT_OK && args[1] != null
						? new Uri[] {((Intent) args[1]).getData()} : null);
		// The provider serves only getStatics, the one call the parse path makes.
		Object provider = Proxy.newProxyInstance(loader, new Class<?>[] {WebViewFactoryProvider.class}, (proxy, method, args) ->
				method.getName().equals("getStatics") ? statics : null);
		// Installed through reflection because the factory offers no public setter for the
		// provider.
		ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", provider);
	}

	@Test
	public void honoursForceDarkCacheClearingAdLinkSkippingAndTheTip() {
		// "webdm" forces dark mode, "cache" clears the cache when the screen closes, and "webadf"
		// turns on ad-link skipping; all are read on open.
		caidat("webdm", "1");
		caidat("cache", "1");
		caidat("webadf", "1");
		WebView webView = open(PAGE);
		pageLoads(webView, PAGE);
		// Dark mode paints the view's background opaque black, 0xFF000000.
		assertEquals(0xFF000000, shadowOf(webView).getBackgroundColor());
		// An ad link whose destination can be read: the dialog offers to go straight there.
		shadowOf(webView).getWebViewClient().onPageStarted(webView,
				"https://adf.ly/12345/banner/https%3A%2F%2Fapp-site.example%2Fget%2Findex.html%3Fa%3D1", null);
		settle(300);
		assertTrue(texts().contains("Skip Adf.ly"));
		dialog().findViewById(android.R.id.button1).performClick();
		settle(100);
		assertEquals(PAGE + "?a=1", shadowOf(webView).getLastLoadedUrl());
		// The first-visit tip, until "do not show again".
		tap("backbo");
		assertTrue(texts().contains("Mẹo"));
		tap("hint_never");
		// Choosing not to show the tip again stores "1" under "webhide1" in "khtl", and the tip
		// does not come back.
		assertEquals("1", context().getSharedPreferences("khtl", Context.MODE_PRIVATE).getString("webhide1", null));
		assertEquals(null, dialog());
		tap("backbo");
		assertEquals(null, dialog());
		back();
		// Closing with "cache" on clears the cache including disk files.
		assertTrue(shadowOf(webView).didClearCacheIncludeDiskFiles());

		caidat("cache", "");
		caidat("webdm", "");
		webView = open(PAGE);
		pageLoads(webView, PAGE);
		// With dark mode off the background stays transparent, 0.
		assertEquals(0, shadowOf(webView).getBackgroundColor());
		back();
		assertFalse(shadowOf(webView).wasClearCacheCalled());
	}
}
