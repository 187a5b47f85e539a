/*
 * Drives storage access from the permission screen. On Android versions above Q it opens the
 * system page for all-files access for this package. On older versions it requests
 * WRITE_EXTERNAL_STORAGE, or, after an earlier refusal, opens the app's settings page and shows a
 * localized hint.
 */
package com.meltezo.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

class StoragePermissionClickListener2 implements View.OnClickListener {
    final ChophepbonhoActivity activity;

    StoragePermissionClickListener2(ChophepbonhoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        ThemeUtils.animateBounce(activity.allowButton);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } else {
            // When the permission is already granted, the tap does nothing beyond the bounce.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The rationale flag is true after the user has denied the request once without
                // blocking further prompts. In that case the settings page opens instead of a new
                // prompt.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + activity.getPackageName());
                    intent.setData(uri);
                    activity.startActivity(intent);
                    if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                        AppUtils.showMessage(activity.getApplicationContext(), "Go to storage access and allow");
                    } else {
                        AppUtils.showMessage(activity.getApplicationContext(), "Hãy tìm đến quyền truy cập vào lưu trữ và cho phép");
                    }
                } else {
                    // The result arrives in the activity's onRequestPermissionsResult with request
                    // code 1000.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                }
            }
        }
    }
}
