/*
 * Send-result callback bound to a ChatActivity. On success with non-empty input it writes a
 * message map under a new id in activity.topicRef and may schedule bot-reply and quick-help
 * timers. It then trims at 100 entries, may pass the input on once, and clears the input. On error
 * it shows a fixed alert.
 */
package com.meltezo.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;

class MessageSendListener implements ResponseCallback {
    final ChatActivity activity;
    
    MessageSendListener(ChatActivity act) {
        activity = act;
    }
    
    @Override
    public void onError(String str, String str2) {
        String str3;
        // The callback's own title and message are replaced by fixed text chosen by whether
        // "ngonngu" contains "en".
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            str3 = "Error";
            str2 = "The message could not be sent at this time. Try again in a while.";
        } else {
            str3 = "Lỗi";
            str2 = "Không thể gửi được tin nhắn vào lúc này. Hãy thử lại sau một lúc nữa.";
        }
        activity.showAlertDialog(str3, str2);
    }
    
    @Override
    public void onSuccess(String str, String str2, HashMap<String, Object> hashMap) {
        // An empty input writes nothing and only shows a prompt.
        if (activity.messageInput.getText().toString().length() > 0) {
            activity.maskKeywords(activity.messageInput.getText().toString());
            // When messageText differs from the input only in letter case, the input's own casing
            // is kept.
            if (activity.messageInput.getText().toString().toLowerCase().equals(activity.messageText.toLowerCase())) {
                activity.messageText = activity.messageInput.getText().toString();
            }
            DatabaseReference reference;
            if (activity.messages.size() > 0) {
                activity.messageData = new HashMap<>();
                activity.messageData.put("nguoidung", FirebaseAuth.getInstance().getCurrentUser().getUid());
                activity.messageData.put("noidung", activity.messageText);
                activity.messageData.put("tkten", activity.settingsPrefs.getString("tkten", ""));
                activity.messageData.put("tkanh", activity.settingsPrefs.getString("tkanh", ""));
                // New messages take an id one below the newest so they sort first
                activity.messageData.put("id", String.valueOf((long)(Double.parseDouble(activity.messages.get(0).get("id").toString()) - 1.0)));
                activity.messageData.put("fe", "1");
                reference = activity.topicRef.child(activity.messageData.get("id").toString());
            } else {
                activity.messageData = new HashMap<>();
                activity.messageData.put("nguoidung", FirebaseAuth.getInstance().getCurrentUser().getUid());
                activity.messageData.put("noidung", activity.messageText);
                activity.messageData.put("tkten", activity.settingsPrefs.getString("tkten", ""));
                activity.messageData.put("tkanh", activity.settingsPrefs.getString("tkanh", ""));
                // An empty list starts at "1000000000"; later sends count down from the newest id,
                // so the next one is "999999999".
                activity.messageData.put("id", "1000000000");
                activity.messageData.put("fe", "1");
                reference = activity.topicRef.child("1000000000");
            }
            // messageData is shared activity state: it is cleared right after the write and
            // rebuilt by each writer, including BotReplyRunnable.
            reference.updateChildren(activity.messageData);
            activity.messageData.clear();
            // A message whose first character is "/" schedules BotReplyTask one second later,
            // unless the activity has been destroyed.
            if (activity.messageText.substring(0, 1).contains("/") && !activity.destroyed) {
                activity.thinkingTask = new BotReplyTask(this);
                activity.timer.schedule(activity.thinkingTask, 1000);
            }
            // Keep at most 100 messages by dropping the oldest one
            if (activity.messages.size() == 100) {
                // Index 99 is the last of exactly 100 loaded entries; the size check sees the list
                // as loaded before this write.
                activity.topicRef.child(activity.messages.get(99).get("id").toString()).removeValue();
            }
            activity.keywords = activity.messageInput.getText().toString().toLowerCase();
            // An empty "quickhelp" preference schedules QuickHelpTask after 500 ms. It replaces
            // thinkingTask, so when both timers are scheduled the field holds this one.
            if (activity.settingsPrefs.getString("quickhelp", "").length() == 0 && !activity.destroyed) {
                activity.thinkingTask = new QuickHelpTask(this);
                activity.timer.schedule(activity.thinkingTask, 500);
            }
            // isFirstLoad is cleared before the call, so this runs at most once until the flag is
            // set again, and only while no request is in progress.
            if (!activity.isRequesting && activity.isFirstLoad) {
                activity.isFirstLoad = false;
                activity.sendToGemini(activity.messageInput.getText().toString());
            }
            // Cleared last because keywords and the request above still read the input text.
            activity.messageInput.setText("");
        } else {
            AppUtils.showMessage(activity.getApplicationContext(), "Please enter a message");
        }
    }
}
