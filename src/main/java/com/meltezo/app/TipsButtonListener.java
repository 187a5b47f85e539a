package com.meltezo.app;

import android.view.View;

/**
 * Click handler for the tips button. It shows the privacy and usage tips in the language stored
 * under "ngonngu", then plays a bounce on tipsIcon.
 */
class TipsButtonListener implements View.OnClickListener {

    final ChatActivity activity;

    TipsButtonListener(ChatActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A value containing "en" picks English; empty or other values pick the alternate-language
        // text.
        if (this.activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            this.activity.showAlertDialog("Tips", "Please do not share any of your personal information here as anyone can see your messages. Click on the message to view and copy the message content. Press and hold the message to delete or report the message.");
        } else {
            this.activity.showAlertDialog("Mẹo", "Vui lòng không chia sẻ bất kỳ thông tin cá nhân của bạn ở đây vì bất kỳ ai cũng có thể nhìn thấy tin nhắn của bạn. Bấm vào tin nhắn để xem và sao chép nội dung tin nhắn. Bấm và giữ tin nhắn để xoá hoặc báo cáo tin nhắn.");
        }
        // The bounce runs after the dialog is requested, on the icon rather than the clicked view.
        ThemeUtils.animateBounce(this.activity.tipsIcon);
    }
}
