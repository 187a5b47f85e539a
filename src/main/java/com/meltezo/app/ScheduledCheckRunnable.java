/*
 * Runs on the UI thread from ScheduledCheckTask. It waits until messages holds at least one entry,
 * then stops thinkingTask, saves the first message id under "trochuyen" and hides actionLayout. On
 * the first pass with isReady set and no saved "chat" history, it shows the introduction and tips
 * dialogs in the chosen language.
 */
package com.meltezo.app;

import android.view.View;

class ScheduledCheckRunnable implements Runnable {

    final ScheduledCheckTask task;

    ScheduledCheckRunnable(ScheduledCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // With no messages yet nothing happens, and thinkingTask is left running.
        if (task.activity.messages.size() > 0) {
            task.activity.thinkingTask.cancel();
            task.activity.chatPrefs.edit().putString(
                "trochuyen", task.activity.messages.get(0).get("id").toString()).commit();
            task.activity.actionLayout.setVisibility(View.GONE);
            // Cleared before the dialogs, so they are shown at most once per isReady, even if this
            // runs again.
            if (task.activity.isReady) {
                task.activity.isReady = false;
                // First visit to the chat: show the introduction dialogs
                if (task.activity.historyPrefs.getString("chat", "").length() == 0) {
                    // Any "ngonngu" value containing "en" picks the English texts; an empty or
                    // other value picks the alternate-language texts.
                    if (task.activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                        task.activity.showImageDialog("Chat with AI", "Enter the message content and click the button as shown in the image to start.");
                        task.activity.showAlertDialog("Tips", "Please do not share any of your personal information here as anyone can see your messages. Click on the message to view and copy the message content. Press and hold the message to delete or report the message.");
                    } else {
                        task.activity.showImageDialog("Trò chuyện với AI", "Nhập nội dung tin nhắn và bấm vào nút như trong hình để bắt đầu.");
                        task.activity.showAlertDialog("Mẹo", "Vui lòng không chia sẻ bất kỳ thông tin cá nhân của bạn ở đây vì bất kỳ ai cũng có thể nhìn thấy tin nhắn của bạn. Bấm vào tin nhắn để xem và sao chép nội dung tin nhắn. Bấm và giữ tin nhắn để xoá hoặc báo cáo tin nhắn.");
                    }
                }
            }
        }
    }
}
