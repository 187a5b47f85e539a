/*
 * Makes the theme follow the system: it stores "theohethong" as "1", detects the current mode, and
 * stores "giaodien" to match.
 */
package com.meltezo.app;

import android.view.View;

class SystemThemeClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    SystemThemeClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.settingsPrefs.edit().putString("theohethong", "1").commit();
        // This must run before the next line, which reads the darkMode result it sets.
        activity.detectDarkMode();
        // Dark mode stores "", as DarkThemeClickListener does; light mode stores "1", as
        // LightThemeClickListener does.
        activity.settingsPrefs.edit().putString("giaodien", activity.darkMode ? "" : "1").commit();
        activity.applyWindowTheme();
        ThemeUtils.animateBounce(activity.systemThemeButton);
    }
}
