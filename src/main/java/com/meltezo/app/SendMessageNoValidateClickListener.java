/*
 * A send-button handler that checks two limits before anything goes out. It first calls
 * loadUserIds. If firstUserId, secondUserId and thirdUserId all equal the signed-in user's uid, it
 * shows a localized "3 messages in a row" dialog. If the input has 251 or more characters, it
 * shows a localized "too long" dialog. Otherwise it fires a GET request tagged "net" through
 * helperClient and does nothing more here.
 */
package com.meltezo.app;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

class SendMessageNoValidateClickListener implements View.OnClickListener {
    final ChatActivity activity;

    SendMessageNoValidateClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String message;
        String message2;
        activity.loadUserIds();
        // All three ids must equal the current uid to block sending. If any one differs, for
        // example after a deletion, the length check runs instead.
        if (activity.firstUserId.equals(FirebaseAuth.getInstance().getCurrentUser().getUid()) && activity.secondUserId.equals(FirebaseAuth.getInstance().getCurrentUser().getUid()) && activity.thirdUserId.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            // English text is chosen when the "ngonngu" setting contains "en"; an empty or other
            // value gives Vietnamese.
            if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                message = "Can't send at the moment";
                message2 = "You have sent 3 messages in a row. Please delete one of them to continue sending this message.";
            } else {
                message = "Không thể gửi vào lúc này";
                message2 = "Bạn đã gửi 3 tin nhắn liên tiếp. Hãy xoá một trong số chúng để tiếp tục gửi tin nhắn này.";
            }
            activity.showMessageDialog(message, message2, "");
        } else if (activity.messageInput.getText().toString().length() < 251) {
            // helperListener receives the outcome of this request tagged "net", with earlier request
            // state left as it was.
            activity.helperClient.send("GET", "https://www.google.com/", "net", activity.helperListener);
        } else {
            // Reached for input of 251 characters or more; 250 is the longest length that passes.
            if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                message = "The problem has been detected";
                message2 = "The content of the message you want to send is too long. Shorten your message a little more.";
            } else {
                message = "Vấn đề đã được phát hiện";
                message2 = "Nội dung tin nhắn mà bạn muốn gửi quá dài. Hãy rút gọn tin nhắn của bạn thêm một chút nữa.";
            }
            activity.showMessageDialog(message, message2, "");
        }
    }
}
