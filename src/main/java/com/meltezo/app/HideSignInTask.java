package com.meltezo.app;

import android.view.View;

import java.util.TimerTask;

class HideSignInTask extends TimerTask {
    final GsigninActivity activity;

    HideSignInTask(GsigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs when the loading view has faded out: the sign-in button and Cancel come back.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadingLayout.setVisibility(View.GONE);
                activity.loadingLayout.setAlpha(1);
                activity.signInLayout.setVisibility(View.VISIBLE);
                activity.cancelButton.setVisibility(View.VISIBLE);
            }
        });
    }
}
