/*
 * Switches the interface language to Vietnamese and marks the Vietnamese label as the chosen one.
 * When the language is already Vietnamese, it only replays the bounce.
 */
package com.meltezo.app;

import android.graphics.Color;
import android.view.View;

class VietnameseClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    VietnameseClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only a value containing "en" is switched. An empty value already shows Vietnamese, so
        // nothing is written.
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            activity.languagePrefs.edit().putString("ngonngu", "vi").commit();
            activity.applyLanguage();
            activity.englishLabel.setBackgroundColor(Color.TRANSPARENT);
            activity._bmau(activity.vietnameseLabel);
            // A non-empty "giaodien" means the light theme, where the chosen label gets white text
            // and the other black.
            if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
                activity.englishLabel.setTextColor(Color.BLACK);
                activity.vietnameseLabel.setTextColor(Color.WHITE);
            }
        }
        // The bounce plays on every tap.
        ThemeUtils.animateBounce(activity.vietnameseLabel);
    }
}
