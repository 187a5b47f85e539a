/*
 * Saves the "webadf" switch in the settings preferences. When the switch is turned on after the
 * page has loaded, it also explains the feature in the current language.
 */
package com.meltezo.app;

import android.widget.CompoundButton;

class AdfCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CaidatActivity activity;

    AdfCheckedListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // "1" marks the feature as on and "" as off, and commit writes the value at once.
            activity.settingsPrefs.edit().putString("webadf", "1").commit();
            // While pageLoaded is false, the dialog is skipped so that turning the switch on
            // during setup shows nothing.
            if (activity.pageLoaded) {
                // Any "ngonngu" value containing "en" picks English; "vi" or an empty value gives
                // Vietnamese.
                if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                    activity.showInfoDialog("How it works", "After visiting an Adf.ly link, wait and click the Skip Ad button. You will then get a skippable message and go to the landing page, click OK to open it right away. You will no longer be bothered when Adf.ly asks you to allow notifications.");
                } else {
                    activity.showInfoDialog("Cách hoạt động", "Sau khi truy cập vào liên kết Adf.ly, hãy đợi và nhấp vào nút Bỏ qua quảng cáo. Sau đó, bạn sẽ nhận được thông báo có thể bỏ qua và chuyển đến trang đích, nhấp vào OK để mở ngay. Bạn sẽ không còn bị làm phiền khi Adf.ly yêu cầu cho phép gửi thông báo phiền phức nữa.");
                }
            }
        } else {
            activity.settingsPrefs.edit().putString("webadf", "").commit();
        }
    }
}
