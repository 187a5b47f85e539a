/*
 * Runs the activity's broken-file cleanup when the row is tapped, but only once storage access is
 * granted. Without access it opens ChophepbonhoActivity instead.
 */
package com.meltezo.app;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;
import android.Manifest;

class CleanRowClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    CleanRowClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Above SDK 29 the check uses all-files access; older versions check the write permission.
        // Without access, ChophepbonhoActivity opens instead.
        boolean hasStorageAccess = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // On SDK 30 this is the all-files grant; on SDK 29 or lower it is the runtime write
        // permission.
        if (hasStorageAccess) {
            activity.cleanBrokenFiles();
        } else {
            // chooserIntent is a shared activity field: setClass replaces its target, and any
            // extras already on it stay.
            activity.chooserIntent.setClass(activity.getApplicationContext(), ChophepbonhoActivity.class);
            activity.startActivity(activity.chooserIntent);
        }
    }
}
