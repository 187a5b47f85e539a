/*
 * Closes the file chooser screen without writing any selection to its preferences.
 */
package com.meltezo.app;

import android.view.View;

class ChontepCloseClickListener implements View.OnClickListener {
    final ChontepActivity activity;

    ChontepCloseClickListener(ChontepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.finish();
    }
}
