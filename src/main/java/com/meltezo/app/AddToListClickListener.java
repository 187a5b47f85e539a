/*
 * Bounces the add button text and starts AddtovecActivity, passing the "vectras" intent extra on
 * as "url".
 */
package com.meltezo.app;

import android.view.View;

/**
 * Handles tap interactions for the add-to-list action button.
 */
class AddToListClickListener implements View.OnClickListener {
    final ChitietActivity activity;

    AddToListClickListener(ChitietActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ThemeUtils.animateBounce(activity.addButtonText);
        // webIntent is the activity's shared intent, so setClass and putExtra replace the target
        // and "url" left by earlier uses.
        activity.webIntent.setClass(activity.getApplicationContext(), AddtovecActivity.class);
        activity.webIntent.putExtra("url", activity.getIntent().getStringExtra("vectras"));
        activity.startActivity(activity.webIntent);
    }
}
