/*
 * Click handler that hands straight off to the activity's openCreateCmApp, with no dialog to close
 * afterwards.
 */
package com.meltezo.app;

import android.view.View;

class CreateCmAppClickListener implements View.OnClickListener {
    final HomeActivity activity;

    CreateCmAppClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openCreateCmApp();
    }
}
