/*
 * Hides the detail screen's action and card layouts and puts the activity into picture-in-picture
 * at a 3:4 ratio. It then schedules PipExitTimerTask on the activity's timer to run one second
 * later.
 */
package com.meltezo.app;

import android.app.PictureInPictureParams;
import android.util.Rational;
import android.view.View;

class PipEnterClickListener implements View.OnClickListener {
    final ChitietActivity activity;

    PipEnterClickListener(ChitietActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        if (!activity.bounceXAnimator.isRunning()) {
            ThemeUtils.animateBounce(activity.leftButtonIcon);
            activity.pendingRefresh = true;
            activity.actionLayout.setVisibility(View.GONE);
            activity.cardLayout.setVisibility(View.GONE);

            // enterPictureInPictureMode throws IllegalStateException when the device or activity
            // does not support it. The error is only logged, and the timer is still scheduled
            // afterwards.
            try {
                Rational aspectRatio = new Rational(3, 4);
                PictureInPictureParams params = new PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build();
                activity.enterPictureInPictureMode(params);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            activity.showTask = new PipExitTimerTask(this);
            activity.timer.schedule(activity.showTask, 1000);
        }
    }
}
