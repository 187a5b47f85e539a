/*
 * Saves the "webdm" switch in the settings preferences: checked stores "1" and unchecked stores
 * "".
 */
package com.meltezo.app;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class DarkModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CaidatActivity activity;

    DarkModeCheckedListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences.Editor editor;
        String value;
        if (isChecked) {
            editor = activity.settingsPrefs.edit();
            value = "1";
        } else {
            editor = activity.settingsPrefs.edit();
            value = "";
        }
        // commit writes the choice at once, so readers of "webdm" see the new value right away.
        editor.putString("webdm", value).commit();
    }
}
