/*
 * Switches to the light theme by storing "1" in "giaodien" and clearing "theohethong", then asks
 * the activity to apply the window theme again.
 */
package com.meltezo.app;

import android.view.View;

class LightThemeClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    LightThemeClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.settingsPrefs.edit().putString("giaodien", "1").commit();
        activity.settingsPrefs.edit().putString("theohethong", "").commit();
        // This runs after both commits, so the new values are already stored.
        activity.applyWindowTheme();
        ThemeUtils.animateBounce(activity.lightThemeButton);
    }
}
