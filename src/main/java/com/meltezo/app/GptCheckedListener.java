/*
 * Saves the "gpt" switch with the values reversed: checked stores "" and unchecked stores "1", so
 * "1" means the option is off.
 */
package com.meltezo.app;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class GptCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CaidatActivity activity;

    GptCheckedListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences.Editor editor;
        String value;
        if (isChecked) {
            editor = activity.settingsPrefs.edit();
            value = "";
        } else {
            editor = activity.settingsPrefs.edit();
            value = "1";
        }
        // commit writes the choice at once.
        editor.putString("gpt", value).commit();
    }
}
