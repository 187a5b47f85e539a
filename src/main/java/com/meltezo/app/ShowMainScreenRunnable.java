/*
 * Resets SetupwActivity to its intro state on the UI thread. Only the intro and footer layouts
 * stay visible, every faded container is set back to full opacity, and the theme is applied again.
 */
package com.meltezo.app;

import android.view.View;

class ShowMainScreenRunnable implements Runnable {

        final ShowMainScreenTask task;

        ShowMainScreenRunnable(ShowMainScreenTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.activity.verifyLayout.setVisibility(View.GONE);
                        task.activity.introLayout.setVisibility(View.VISIBLE);
                        task.activity.setupLayout.setVisibility(View.GONE);
                        task.activity.secondIntroLayout.setVisibility(View.GONE);
                        task.activity.footerLayout.setVisibility(View.VISIBLE);
            
                        // Alpha is reset apart from visibility because a VISIBLE view with alpha 0
                        // still cannot be seen. This way a later fade starts from a known state.
                        task.activity.verifyLayout.setAlpha((float) 1);
                        task.activity.introLayout.setAlpha((float) 1);
                        task.activity.setupLayout.setAlpha((float) 1);
                        task.activity.secondIntroLayout.setAlpha((float) 1);
                        task.activity.continueContainer.setAlpha((float) 1);
                        task.activity.applyTheme();

            
        }
    }
