/*
 * Copies the WebView's load progress, 0 to 100, into the activity's progress bar; it runs on the
 * UI thread.
 */
package com.meltezo.app;

class ProgressUpdater implements Runnable {
    final PageProgressTask timerTask;

    ProgressUpdater(PageProgressTask owner) {
        this.timerTask = owner;
    }

    @Override
    public void run() {
        timerTask.webClient.activity.progressBar.setProgress(timerTask.webClient.activity.webView.getProgress());
    }
}
