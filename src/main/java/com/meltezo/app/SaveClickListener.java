/*
 * Stores the typed home URL as "homeweb", hides the save button and shows a short "saved" message
 * in the current language.
 */
package com.meltezo.app;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    SaveClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.settingsPrefs.edit().putString("homeweb", activity.homeUrlInput.getText().toString()).commit();
        // The text now matches the stored value, so HomeUrlWatcher would keep the button hidden
        // until the next edit.
        activity.saveButton.setVisibility(View.GONE);
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            AppUtils.showMessage(activity.getApplicationContext(), "Saved");
        } else {
            AppUtils.showMessage(activity.getApplicationContext(), "Đã lưu");
        }
        activity.homeUrlInput.setEnabled(false);
        activity.homeUrlInput.setEnabled(true);
        // The bounce targets languageRow, not the save button.
        ThemeUtils.animateBounce(activity.languageRow);
    }
}
