package com.meltezo.app;

import android.view.View;

class OpenUpdateLinkListener implements View.OnClickListener {
    final CapnhatActivity activity;

    OpenUpdateLinkListener(CapnhatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // shareIntent holds the update link once UpdateCheckTimerTask has found a newer version.
        activity.startActivity(activity.shareIntent);
    }
}
