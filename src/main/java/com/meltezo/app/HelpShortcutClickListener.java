package com.meltezo.app;

import android.view.View;

class HelpShortcutClickListener implements View.OnClickListener {
    final TraloitudongActivity activity;

    HelpShortcutClickListener(TraloitudongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reuses the activity's shared intent, so extras set on it earlier also reach
        // HelpActivity.
        activity.i.setClass(activity.getApplicationContext(), HelpActivity.class);
        activity.i.putExtra("trogiupnhanh", "1");
        activity.startActivity(activity.i);
    }
}
