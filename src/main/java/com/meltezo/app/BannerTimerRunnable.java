/*
 * Runs on the UI thread from BannerTimerTask. When SlideInAnimator.enabled is set, it stops the
 * banner task, clears that flag and bannerStarted, and starts the fragment's entrance animation.
 * Any exception is swallowed.
 */
package com.meltezo.app;

class BannerTimerRunnable implements Runnable {
    final BannerTimerTask task;

    BannerTimerRunnable(BannerTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (SlideInAnimator.enabled) {
                task.fragment.bannerTask.cancel();
                SlideInAnimator.enabled = false;
                task.fragment.bannerStarted = false;
                task.fragment.animateViews();
            }
        } catch (Exception ignored) {
        }
    }
}
