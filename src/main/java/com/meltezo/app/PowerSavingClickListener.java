/*
 * Asks the user to exempt this app from battery optimization, or confirms that the exemption is
 * already in place. Then it refreshes the power-saving row.
 */
package com.meltezo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PowerSavingClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    PowerSavingClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // While not exempt, the system request screen opens for this package name.
        if (!ThemeUtils.isBatteryOptimizationIgnored(this.activity.getApplicationContext())) {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + this.activity.getApplicationContext().getPackageName()));
            this.activity.startActivity(intent);
        } else if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            activity.showSuccessDialog("You are done", "Now getting notifications will be done better.");
        } else {
            activity.showSuccessDialog("Bạn đã hoàn tất", "Giờ đây, việc nhận thông báo sẽ được thực hiện tốt hơn.");
        }
        // startActivity returns before the user answers, so this refresh can still show the old
        // state. ScanTask's periodic refresh catches up later.
        this.activity.updatePowerSavingRow();
    }
}
