/*
 * Runs on the UI thread when FadeInTask fires. It hides SetupwActivity's intro layout, shows its
 * verify layout and fades that layout in.
 */
package com.meltezo.app;

import android.view.View;
import android.view.animation.LinearInterpolator;

class FadeInRunnable implements Runnable {

        final FadeInTask task;

        FadeInRunnable(FadeInTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            
            task.activity.verifyLayout.setVisibility(View.VISIBLE);
                        task.activity.introLayout.setVisibility(View.GONE);
                        // The activity's shared stepOutAnimator is retargeted and fully
                        // reconfigured here: alpha runs linearly from 0 to 1 over 200 ms.
                        task.activity.stepOutAnimator.setTarget(task.activity.verifyLayout);
                                task.activity.stepOutAnimator.setPropertyName("alpha"); task.activity.stepOutAnimator.setFloatValues(0.0f,1.0f);
            task.activity.stepOutAnimator.setDuration((long) 200);
            task.activity.stepOutAnimator.setInterpolator(new LinearInterpolator());
            task.activity.stepOutAnimator.start();

            
        }
    }
