/*
 * Runs on the UI thread when FadeInSecondTask fires. It hides SetupwActivity's second intro
 * layout, shows the intro layout and fades the intro layout in.
 */
package com.meltezo.app;

import android.view.View;
import android.view.animation.LinearInterpolator;

class FadeInSecondRunnable implements Runnable {

        final FadeInSecondTask task;

        FadeInSecondRunnable(FadeInSecondTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            
            task.activity.introLayout.setVisibility(View.VISIBLE);
                        task.activity.secondIntroLayout.setVisibility(View.GONE);
                        // Uses the same shared animator and the same settings as FadeInRunnable
                        // (linear alpha from 0 to 1 over 200 ms), here aimed at introLayout.
                        task.activity.stepOutAnimator.setTarget(task.activity.introLayout);
                                task.activity.stepOutAnimator.setPropertyName("alpha"); task.activity.stepOutAnimator.setFloatValues(0.0f,1.0f);
            task.activity.stepOutAnimator.setDuration((long) 200);
            task.activity.stepOutAnimator.setInterpolator(new LinearInterpolator());
            task.activity.stepOutAnimator.start();

            
        }
    }
