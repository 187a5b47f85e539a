package com.meltezo.app;

import java.util.TimerTask;

/**
 * Posts the layout check to the UI thread.
 */
class ChitietLayoutTask extends TimerTask {
    final ChitietActivity activity;

    ChitietLayoutTask(ChitietActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer threads may not touch views, so the work is posted to the UI thread.
        activity.runOnUiThread(new ChitietLayoutRunnable(this));
    }
}
