/*
 * Runs on the UI thread once per timer tick. While the activity is requesting, it fades logoIcon's
 * alpha in or out over 500 ms with a linear curve, and flips isTyping so that successive ticks
 * alternate. Once requesting ends, it cancels the timer task instead.
 */
package com.meltezo.app;

import android.view.animation.LinearInterpolator;

class BlinkRunnable implements Runnable {
    final BlinkTimerTask task;

    BlinkRunnable(BlinkTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.isRequesting) {
            // isTyping true means the last tick faded out, so this tick fades from 0 to 1 and
            // clears the flag.
            if (task.activity.isTyping) {
                task.activity.pulseAnimator.setTarget(task.activity.logoIcon);
                task.activity.pulseAnimator.setPropertyName("alpha");
                task.activity.pulseAnimator.setFloatValues((float) 0.0, (float) 1.0);
                task.activity.pulseAnimator.setDuration(500);
                task.activity.pulseAnimator.setInterpolator(new LinearInterpolator());
                task.activity.pulseAnimator.start();
                task.activity.isTyping = false;
            } else {
                task.activity.pulseAnimator.setTarget(task.activity.logoIcon);
                task.activity.pulseAnimator.setPropertyName("alpha");
                task.activity.pulseAnimator.setFloatValues((float) 1.0, (float) 0.0);
                task.activity.pulseAnimator.setDuration(500);
                task.activity.pulseAnimator.setInterpolator(new LinearInterpolator());
                task.activity.pulseAnimator.start();
                task.activity.isTyping = true;
            }
        } else {
            // Cancelling typingTask stops further ticks, so no new fade is started after this.
            task.activity.typingTask.cancel();
        }
    }
}
