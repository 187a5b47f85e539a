/*
 * Closes the screen when its cancel button is tapped, starting the bounce animation on the button
 * first.
 */
package com.meltezo.app;

import android.view.View;

class ConhanthCloseClickListener implements View.OnClickListener {
    final ConhanthActivity activity;

    ConhanthCloseClickListener(ConhanthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        ThemeUtils.animateBounce(activity.cancelButton);
        activity.finish();
    }
}
