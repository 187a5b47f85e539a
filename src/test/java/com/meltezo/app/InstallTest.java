package com.meltezo.app;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Installing an app (InstallappActivity, InstallutdActivity, ChophepbonhoActivity). */
public class InstallTest extends AppTestSupport {

	private static final String MD5 = "e3ddf5c867f8ce89a439b17e99a825f3";

	/** The page shows the app from the record the Apps tab hands over. */
	@Test
	public void showsTheApp() throws Exception {
		launch(app("501"));
		settle(300);
		String texts = texts();
		assertTrue(texts, texts.contains("Ứng dụng Hello") && texts.contains("Ứng dụng thử") && texts.contains("Một ứng dụng nhỏ để thử cài đặt."));
		assertTrue(texts, texts.contains("Đã được xác minh bởi Example Studio"));
		assertTrue(shown("linear_open"));
		assertFalse(shown("linear_preview"));
		assertFalse(shown("linear_unsupported"));
	}

	/** The beta notice; a record with no file, and an app for a newer SDK, show as unsupported and offer no download. */
	@Test
	public void betaNoticeAndUnsupportedApps() throws Exception {
		launch(app("501", "beta", "1"));
		assertTrue(shown("linear_preview"));
		launch(app("502"));
		assertTrue(texts(), texts().contains("Ứng dụng này hiện không có sẵn để cài đặt."));
		assertFalse(shown("linear4"));
		launch(app("501", "api", String.valueOf(Build.VERSION.SDK_INT + 1)));
		assertTrue(shown("linear_unsupported"));
		assertFalse(shown("linear4"));
	}

	/** The labels against an installed copy of the package. */
	@Test
	public void versionLabelsAgainstTheInstalledCopy() throws Exception {
		installed("com.example.hello", 0, "0.5");
		launch(app("501"));
		assertEquals("Cập nhật", ((TextView) view("textview_install_button")).getText().toString());
		assertTrue(shown("linear_uninstall") && shown("linear_install") && shown("linear_open"));
		installed("com.example.hello", 1, "1.0-custom");
		launch(app("501"));
		assertTrue(texts(), texts().contains("Bạn đã cài đặt một phiên bản khác của ứng dụng này."));
		installed("com.example.hello", 7, "7.0");
		launch(app("501"));
		assertTrue(texts(), texts().contains("Bạn đã cài đặt một phiên bản mới hơn của ứng dụng này."));
		assertFalse(shown("linear_open"));
	}

	/** The file downloads into apps/down with the percentage shown, then is copied to apps/; back is held meanwhile. */
	@Test
	public void downloadCopiesTheFileIntoApps() throws Exception {
		launch(app("501"));
		final ArrayList<String> progress = new ArrayList<>();
		((TextView) view("textview_progress3")).addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
			public void onTextChanged(CharSequence s, int a, int b, int c) {}
			public void afterTextChanged(Editable s) {
				progress.add(s.toString());
			}
		});
		view("linear_open").performClick();
		current().onBackPressed();
		assertFalse(current().isFinishing());
		assertEquals("Bạn không thể rời khỏi vào lúc này.", ShadowToast.getTextOfLatestToast());
		settle(500);
		assertTrue(progress.toString(), progress.contains("100%"));
		assertEquals(MD5, md5(apps("hello-standin.apk")));
		assertEquals(MD5, md5(apps("down/hello-standin.apk")));
		assertTrue(shown("linear_delete2"));
		back();
		assertTrue(stack.isEmpty());
	}

	/** A failed download shows the error dialog, whose feedback button opens HelpActivity. */
	@Test
	public void failedDownloadOffersFeedback() throws Exception {
		launch(app("501", "dulieu", "gs://meltezo-stand-in.appspot.com/apps/missing.apk", "dulieu8", "gs://meltezo-stand-in.appspot.com/apps/missing.apk",
				"dulieu86", "gs://meltezo-stand-in.appspot.com/apps/missing.apk", "dulieu64", "gs://meltezo-stand-in.appspot.com/apps/missing.apk"));
		tap("linear_open");
		assertTrue(texts(), texts().contains("Không thể tải xuống vào lúc này."));
		assertFalse(apps("hello-standin.apk").exists());
		((android.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
		settle(300);
		assertTrue(String.valueOf(current()), current() instanceof HelpActivity);
	}

	/** The file for the device's ABI: x86_64 falls back to the arm64 build only when buocgiong is empty. */
	@Test
	public void fileIsChosenByAbi() throws Exception {
		String abi = Build.CPU_ABI;
		try {
			ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86_64");
			launch(app("501", "dulieu64", "", "dulieu86", "", "tep8", "arm64.apk"));
			tap("linear_open");
			settle(500);
			assertEquals(MD5, md5(apps("arm64.apk")));
			launch(app("501", "dulieu64", "", "dulieu86", "", "buocgiong", "1"));
			assertTrue(shown("linear_unsupported"));
		} finally {
			ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", abi);
		}
	}

	/** Without storage access the install leads to ChophepbonhoActivity. */
	@Test
	public void installWithoutStorageAccessAsksForIt() throws Exception {
		storage(false);
		launch(app("501"));
		tap("linear_open");
		tap("linear_delete2");
		assertTrue(texts(), texts().contains("Bạn cần cấp quyền quản lý tệp để bắt đầu cài đặt."));
		tap("textview_description");
		assertTrue(String.valueOf(current()), current() instanceof ChophepbonhoActivity);
	}

	/** The checked APK goes to the package installer through the FileProvider; once installed, leaving cleans the copy. */
	@Test
	public void installHandsTheApkToThePackageInstaller() throws Exception {
		storage(true);
		launch(app("501"));
		tap("linear_open");
		tap("linear_delete2");
		settle(500);
		Intent install = lastOutside();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals("com.meltezo.app.provider", install.getData().getAuthority());
		assertEquals(MD5, md5(cache("hello-standin.apk")));
		installed("com.example.hello", 1, "1.0");
		settle(1000);
		assertTrue(shown("linear_uninstall"));
		stack.get(0).pause().stop();
		assertFalse(cache("hello-standin.apk").exists());
	}

	/** A file whose MD5 does not match is deleted and downloaded again. */
	@Test
	public void md5MismatchDownloadsAgain() throws Exception {
		storage(true);
		apps("hello-standin.apk").getParentFile().mkdirs();
		try (FileWriter w = new FileWriter(apps("hello-standin.apk"))) {
			w.write("broken");
		}
		launch(app("501"));
		tap("linear_delete2");
		settle(1000);
		assertTrue(outside.isEmpty());
		assertEquals(MD5, md5(apps("hello-standin.apk")));
		assertTrue(shown("linear_delete2"));
		// A package file that can't be read is downloaded again too.
		apps("hello-standin.apk").delete();
		apps("hello-standin.apk").mkdirs();
		tap("linear_delete2");
		settle(1000);
		assertEquals(MD5, md5(apps("hello-standin.apk")));
	}

	/** Another file type needs the Uptodown installer: without it InstallutdActivity opens its store page; with it the file goes to it. */
	@Test
	public void otherFileTypesNeedTheUptodownInstaller() throws Exception {
		storage(true);
		launch(app("501", "tep", "hello.xapk", "tep8", "hello.xapk", "tep86", "hello.xapk", "tep64", "hello.xapk"));
		assertTrue(texts(), texts().contains("Cần có Installer by Uptodown APK để cài đặt ứng dụng này."));
		tap("linear_open");
		tap("linear_delete2");
		settle(500);
		assertTrue(String.valueOf(current()), current() instanceof InstallutdActivity);
		tap("main_card");
		assertEquals("https://play.google.com/store/apps/details?id=com.uptodown.installer", lastOutside().getDataString());
		installed("com.uptodown.installer", 1, "1");
		tap("linear_delete2");
		settle(500);
		assertEquals("*/apk", lastOutside().getType());
		assertEquals(cache("hello.xapk").getPath(), lastOutside().getData().getPath());
	}

	/** Open the installed app and ask to uninstall it. */
	@Test
	public void opensAndUninstallsTheInstalledApp() throws Exception {
		installed("com.example.hello", 1, "1.0");
		launch(app("501"));
		tap("linear_uninstall");
		assertEquals("android-app://com.example.hello", lastOutside().getDataString());
		tap("linear_install");
		assertEquals(Intent.ACTION_DELETE, lastOutside().getAction());
		assertEquals("package:com.example.hello", lastOutside().getDataString());
	}

	/** The permission screen sends the user to the all-files settings and closes once access is granted. */
	@Test
	public void permissionScreenClosesOnceAccessIsGranted() throws Exception {
		storage(false);
		launch(ChophepbonhoActivity.class);
		settle(300);
		assertTrue(texts(), texts().contains("Cho phép"));
		tap("action_textview");
		assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, lastOutside().getAction());
		assertEquals("package:com.meltezo.app", lastOutside().getDataString());
		assertFalse(current().isFinishing());
		storage(true);
		stack.get(stack.size() - 1).pause().stop().restart().start();
		assertTrue(current().isFinishing());
	}

	/** The intent the hub's Apps tab gives for a ungdung/ record of the seed (InstallItemClickListener). */
	@SuppressWarnings("unchecked")
	private Intent app(String id, String... overrides) throws Exception {
		Map<String, Object> seed = new Gson().fromJson(new FileReader(System.getProperty("stub.dir") + "/seed/database.json"), Map.class);
		Map<String, Object> record = (Map<String, Object>) ((Map<String, Object>) seed.get("ungdung")).get(id);
		Intent intent = new Intent(context(), InstallappActivity.class);
		for (Map.Entry<String, Object> e : record.entrySet()) intent.putExtra(e.getKey(), e.getValue().toString());
		for (int i = 0; i < overrides.length; i += 2) intent.putExtra(overrides[i], overrides[i + 1]);
		return intent;
	}

	private File apps(String name) {
		return new File(context().getExternalFilesDir(null), "apps/" + name);
	}

	private File cache(String name) {
		return new File(Environment.getExternalStorageDirectory(), ".example/" + name);
	}

	private static String md5(File f) throws Exception {
		return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath()))));
	}

	private void installed(String pkg, long code, String name) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.setLongVersionCode(code);
		info.versionName = name;
		shadowOf(context().getPackageManager()).installPackage(info);
	}

	private boolean shown(String id) {
		for (View v = view(id); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			if (v.getVisibility() != View.VISIBLE) return false;
		}
		return true;
	}

	private Intent lastOutside() {
		assertFalse("nothing sent to another app", outside.isEmpty());
		return outside.get(outside.size() - 1);
	}

	/** All-files access as the settings screen leaves it. */
	private void storage(boolean granted) {
		shadowOf(context().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context().getApplicationInfo().uid,
				context().getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
	}
}
