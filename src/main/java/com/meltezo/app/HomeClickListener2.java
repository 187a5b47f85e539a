/*
 * Opens the account menu by passing each click to HomeActivity.showAccountMenuDialog.
 */
package com.meltezo.app;

import android.view.View;

class HomeClickListener2 implements View.OnClickListener {
    final HomeActivity activity;
    HomeClickListener2(final HomeActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        activity.showAccountMenuDialog();
    }
}
