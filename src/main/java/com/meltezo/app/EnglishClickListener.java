/*
 * Switches the interface language to English and marks the English label as the chosen one. A
 * second tap only replays the bounce.
 */
package com.meltezo.app;

import android.graphics.Color;
import android.view.View;

class EnglishClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    EnglishClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any value containing "en" counts as English already, so nothing is written again.
        if (!activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            activity.languagePrefs.edit().putString("ngonngu", "en").commit();
            activity.applyLanguage();
            activity._bmau(activity.englishLabel);
            activity.vietnameseLabel.setBackgroundColor(Color.TRANSPARENT);
            // A non-empty "giaodien" means the light theme, where the chosen label gets white
            // text; the dark theme keeps the colours as they are.
            if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
                activity.englishLabel.setTextColor(Color.WHITE);
                activity.vietnameseLabel.setTextColor(Color.BLACK);
            }
        }
        // The bounce plays on every tap.
        ThemeUtils.animateBounce(activity.englishLabel);
    }
}
