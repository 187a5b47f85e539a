package com.meltezo.app;

import android.view.View;

class ResetColorClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    ResetColorClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves only the default color icon checked. It stores "" for "mau" before applyThemeColors
     * runs, and the bounce targets the default colour row, chatRowAc.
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
        ThemeUtils.animateBounce(activity.chatRowAc);
    }
}
