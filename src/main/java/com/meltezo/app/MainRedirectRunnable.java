/*
 * On the UI thread, sends MainActivity to HmmActivity and stops its periodic task.
 */
package com.meltezo.app;

class MainRedirectRunnable implements Runnable {
    final MainRedirectTimerTask owner;

    MainRedirectRunnable(MainRedirectTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Setting isLoading first also makes MainDelayUiRunnable cancel its tick on its next run.
        owner.activity.isLoading = true;
        owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), HmmActivity.class);
        owner.activity.startActivity(owner.activity.launchIntent);
        owner.activity.periodicTask.cancel();
        owner.activity.finish();
    }
}
