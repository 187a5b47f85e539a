/*
 * Opens HelpActivity when the help row is tapped.
 */
package com.meltezo.app;

import android.view.View;

class HelpRowDetailClickListener implements View.OnClickListener {
    final CaidatActivity activity;

    HelpRowDetailClickListener(CaidatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reuses the activity's shareIntent, so any extras already on it go along.
        activity.shareIntent.setClass(activity.getApplicationContext(), HelpActivity.class);
        activity.startActivity(activity.shareIntent);
    }
}
