/*
 * Timer task for the quick-help reply; it runs on the Timer thread, so it posts QuickHelpRunnable
 * to the UI thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class QuickHelpTask extends TimerTask {
    final MessageSendListener listener;
    
    QuickHelpTask(MessageSendListener listener2) {
        listener = listener2;
    }
    
    @Override
    public void run() {
        listener.activity.runOnUiThread(new QuickHelpRunnable(this));
    }
}
