package com.meltezo.app;

import android.view.View;

class ChatRowClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    ChatRowClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves only the default color icon checked. It stores "" for "mau" before applyThemeColors
     * runs, and the bounce targets defaultColorRow.
     */
    @Override
    public void onClick(View v) {
        activity.colorIconDefault.setImageResource(com.meltezo.app.R.drawable.checked);
        activity.colorIcon1.setImageResource(com.meltezo.app.R.drawable.uncheck);
        activity.colorIcon2.setImageResource(com.meltezo.app.R.drawable.uncheck);
        activity.colorIcon3.setImageResource(com.meltezo.app.R.drawable.uncheck);
        activity.colorIcon4.setImageResource(com.meltezo.app.R.drawable.uncheck);
        activity.colorIcon5.setImageResource(com.meltezo.app.R.drawable.uncheck);
        activity.colorIcon6.setImageResource(com.meltezo.app.R.drawable.uncheck);
        activity.settingsPrefs.edit().putString("mau", "").commit();
        activity.applyThemeColors();
        ThemeColors.animateBounce(activity.defaultColorRow);
    }
}
