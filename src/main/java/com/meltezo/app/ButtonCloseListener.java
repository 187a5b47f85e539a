package com.meltezo.app;

import android.view.View;

class ButtonCloseListener implements View.OnClickListener {
    final TraloitudongActivity activity;

    ButtonCloseListener(TraloitudongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Disabling then re-enabling leaves inputField enabled before the activity closes.
        activity.messageInput.setEnabled(false);
        activity.messageInput.setEnabled(true);
        activity.finish();
    }
}
