/*
 * Sends the shown FAQ suggestion. It copies subtitleText into messageInput, then applies the same
 * three-in-a-row check as the send buttons. If that check trips, it shows a localized alert;
 * otherwise it fires the "net" request through helperClient. No length check is made here.
 */
package com.meltezo.app;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

class SendQuickMessageClickListener implements View.OnClickListener {
    final ChatActivity activity;

    SendQuickMessageClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The input is filled before the check, so the suggestion stays in the field even when
        // sending is refused.
        activity.messageInput.setText(activity.subtitleText.getText().toString());
        activity.loadUserIds();
        if (activity.firstUserId.equals(FirebaseAuth.getInstance().getCurrentUser().getUid()) && activity.secondUserId.equals(FirebaseAuth.getInstance().getCurrentUser().getUid()) && activity.thirdUserId.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            // An "ngonngu" value containing "en" selects the English alert; any other value,
            // including empty, selects Vietnamese.
            if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                activity.showAlertDialog("Can't send at the moment", "You have sent 3 messages in a row. Please delete one of them to continue sending this message.");
            } else {
                activity.showAlertDialog("Không thể gửi vào lúc này", "Bạn đã gửi 3 tin nhắn liên tiếp. Hãy xoá một trong số chúng để tiếp tục gửi tin nhắn này.");
            }
        } else {
            // The message is not sent here; helperListener receives the outcome of this request
            // tagged "net".
            activity.helperClient.send("GET", "https://www.google.com/", "net", activity.helperListener);
        }
    }
}
