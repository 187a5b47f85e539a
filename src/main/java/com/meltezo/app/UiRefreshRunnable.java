/*
 * UI-thread step posted by ScanTask that refreshes the activity's power-saving row.
 */
package com.meltezo.app;

class UiRefreshRunnable implements Runnable {
    final ScanTask task;

    UiRefreshRunnable(ScanTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.updatePowerSavingRow();
    }
}
