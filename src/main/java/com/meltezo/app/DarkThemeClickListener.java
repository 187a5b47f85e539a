/*
 * Switches to the dark theme by clearing both "giaodien" and "theohethong", then asks the activity
 * to apply the window theme again.
 */
package com.meltezo.app;

import android.view.View;

class DarkThemeClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    DarkThemeClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty "giaodien" means dark. Clearing "theohethong" stops the theme from following
        // the system.
        activity.settingsPrefs.edit().putString("giaodien", "").commit();
        activity.settingsPrefs.edit().putString("theohethong", "").commit();
        // This runs after both commits, so the new values are already stored.
        activity.applyWindowTheme();
        ThemeUtils.animateBounce(activity.darkThemeButton);
    }
}
