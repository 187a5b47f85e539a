/*
 * Writes an automatic reply into the topic on the UI thread. activity.messageData gets a
 * "bot"-prefixed random "nguoidung", fixed text, the "fe" and "bot" flags and an id, and is
 * written under that id. The shared map is then cleared for reuse.
 */
package com.meltezo.app;

import java.util.HashMap;

class BotReplyRunnable implements Runnable {
    final BotReplyTask task;
    
    BotReplyRunnable(BotReplyTask task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        task.listener.activity.messageData = new HashMap<>();
        task.listener.activity.messageData.put("nguoidung", "bot".concat(String.valueOf((long)AppUtils.getRandom(0, 10000))));
        task.listener.activity.messageData.put("noidung", "Do you need help? Use the Quick help feature on the Lumen app.");
        task.listener.activity.messageData.put("tkten", "Bot");
        // Needs a non-empty messages list; a newest id of "999999999" gives "999999998".
        task.listener.activity.messageData.put("id", String.valueOf((long)(Double.parseDouble(task.listener.activity.messages.get(0).get("id").toString()) - 1.0)));
        task.listener.activity.messageData.put("fe", "1");
        task.listener.activity.messageData.put("bot", "1");
        task.listener.activity.topicRef.child(task.listener.activity.messageData.get("id").toString()).updateChildren(task.listener.activity.messageData);
        task.listener.activity.messageData.clear();
    }
}
