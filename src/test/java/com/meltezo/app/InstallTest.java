package com.meltezo.app;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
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
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9: installing an app (InstallappActivity, InstallutdActivity, ChophepbonhoActivity). */
public class InstallTest extends AppTestSupport {

	private static final String MD5 = "e3ddf5c867f8ce89a439b17e99a825f3";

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

	private void grantStorage() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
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
}
