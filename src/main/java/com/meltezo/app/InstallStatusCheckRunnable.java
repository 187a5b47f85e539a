/*
 * Runs on the UI thread on each UiPollTimerTask tick to see whether the package named by the "goi"
 * extra is installed at the version in the "phienban" extra. Once it is, progressTask is cancelled
 * and the install controls replace the installing view.
 */
package com.meltezo.app;

import android.view.View;

class InstallStatusCheckRunnable implements Runnable {
    final UiPollTimerTask timerTask;

    InstallStatusCheckRunnable(UiPollTimerTask uiPollTimerTask) {
        this.timerTask = uiPollTimerTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        // wasPaused is set on every tick, whether or not the package is found.
        this.timerTask.activity.wasPaused = true;
        // packageInstalled is read right after checkInstalled, so the check has to come first.
        this.timerTask.activity.checkInstalled(this.timerTask.activity.getIntent().getStringExtra("goi"), "", "");
        if (this.timerTask.activity.packageInstalled) {
            this.timerTask.activity.loadInstalledVersion(this.timerTask.activity.getIntent().getStringExtra("goi"));
            // Stop polling once the installed version matches the requested one
            if (this.timerTask.activity.installedVersionName.equals(this.timerTask.activity.getIntent().getStringExtra("phienban"))) {
                this.timerTask.activity.progressTask.cancel();
                this.timerTask.activity.installLayout.setVisibility(View.VISIBLE);
                this.timerTask.activity.installingLayout.setVisibility(View.GONE);
                this.timerTask.activity.preparingText.setVisibility(View.VISIBLE);
                this.timerTask.activity.updateButtons();
            }
        }
    }
}
