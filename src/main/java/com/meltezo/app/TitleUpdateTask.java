/*
 * Timer task that posts a TitleUpdater to the UI thread on each tick.
 */
package com.meltezo.app;

import java.util.TimerTask;

class TitleUpdateTask extends TimerTask {
  final WebActivity activity;

  TitleUpdateTask(WebActivity owner) {
    this.activity = owner;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new TitleUpdater(this));
  }
}
