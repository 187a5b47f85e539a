/*
 * Timer task that on each tick posts a ProgressUpdater to the UI thread, since views may only be
 * changed there and not from the Timer thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class PageProgressTask extends TimerTask {
    final PageClient webClient;

    PageProgressTask(PageClient owner) {
        this.webClient = owner;
    }

    @Override
    public void run() {
        webClient.activity.runOnUiThread(new ProgressUpdater(this));
    }
}
