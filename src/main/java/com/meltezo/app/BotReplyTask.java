/*
 * Timer task for the delayed bot reply; it runs on the Timer thread, so it posts BotReplyRunnable
 * to the UI thread.
 */
package com.meltezo.app;

import java.util.TimerTask;

class BotReplyTask extends TimerTask {
    final MessageSendListener listener;
    
    BotReplyTask(MessageSendListener listener2) {
        listener = listener2;
    }
    
    @Override
    public void run() {
        listener.activity.runOnUiThread(new BotReplyRunnable(this));
    }
}
