/*
 * Opens CapnhatActivity when the update row is tapped.
 */
package com.meltezo.app;

import android.view.View;

class UpdateRowClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    UpdateRowClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reuses the activity's shareIntent, so any extras already on it go along.
        activity.shareIntent.setClass(activity.getApplicationContext(), CapnhatActivity.class);
        activity.startActivity(activity.shareIntent);
    }
}
