package com.meltezo.app;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

class CleanRowClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    CleanRowClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Above SDK 29 the check uses all-files access; older versions check the write permission,
        // where 0 is PERMISSION_GRANTED. Without access, ChophepbonhoActivity opens instead.
        boolean hasStorageAccess = Build.VERSION.SDK_INT > 29 ? Environment.isExternalStorageManager() : ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if (hasStorageAccess) {
            activity.cleanBrokenFiles();
        } else {
            activity.chooserIntent.setClass(activity.getApplicationContext(), ChophepbonhoActivity.class);
            activity.startActivity(activity.chooserIntent);
        }
    }
}
