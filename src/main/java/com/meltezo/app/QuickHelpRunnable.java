/*
 * UI-thread step of the quick-help timer that calls the activity's answerQuickHelp through the
 * task's listener.
 */
package com.meltezo.app;

class QuickHelpRunnable implements Runnable {
    final QuickHelpTask task;
    
    QuickHelpRunnable(QuickHelpTask task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        task.listener.activity.answerQuickHelp();
    }
}
