/*
 * Closes the help screen: it plays a bounce on cancelButton and then finishes HelpActivity.
 */
package com.meltezo.app;

import android.view.View;

class HelpBackClickListener implements View.OnClickListener {
    final HelpActivity activity;
    HelpBackClickListener(final HelpActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        activity.feedbackInput.setEnabled(false);
        activity.feedbackInput.setEnabled(true);
        ThemeUtils.animateBounce(activity.cancelButton);
        // The activity finishes right after the bounce is started, without waiting for the bounce
        // to end.
        activity.finish();
    }
}
