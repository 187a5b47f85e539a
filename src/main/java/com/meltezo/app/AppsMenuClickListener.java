/*
 * Click handler that opens the activity's apps menu dialog; it keeps no state beyond the activity.
 */
package com.meltezo.app;

import android.view.View;

class AppsMenuClickListener implements View.OnClickListener {
    final HomeActivity activity;

    AppsMenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showAppsMenuDialog();
    }
}
