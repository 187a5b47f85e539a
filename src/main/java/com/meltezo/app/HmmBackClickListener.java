/*
 * Closes HmmActivity after starting a bounce on its closeButton.
 */
package com.meltezo.app;

import android.view.View;

class HmmBackClickListener implements View.OnClickListener {
    final HmmActivity activity;
    HmmBackClickListener(final HmmActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        ThemeUtils.animateBounce(activity.closeButton);
        activity.finish();
    }
}
