/*
 * Closes the settings screen. When the current home URL lacks the stored "samsung" value, it first
 * opens JusamActivity with "loai" set to "kdl".
 */
package com.meltezo.app;

import android.view.View;

class DoneClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    DoneClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only homeUrl is tested here; the text typed in homeUrlInput plays no part.
        if (this.activity.homeUrl.contains(activity.settingsPrefs.getString("samsung", ""))) {
            activity.homeUrlInput.setEnabled(false);
            activity.homeUrlInput.setEnabled(true);
        } else {
            activity.homeUrlInput.setEnabled(false);
            activity.homeUrlInput.setEnabled(true);
            // shareIntent is a shared field: the "loai" extra stays on it for any later launch
            // that reuses it.
            activity.shareIntent.setClass(activity.getApplicationContext(), JusamActivity.class);
            activity.shareIntent.putExtra("loai", "kdl");
            this.activity.startActivity(this.activity.shareIntent);
        }
        // finish runs on both branches.
        this.activity.finish();
        ThemeUtils.animateBounce(activity.doneButton);
    }
}
