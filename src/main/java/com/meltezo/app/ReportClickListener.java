/*
 * Files a report. It writes the signed-in user's email and the stored text, with a fixed marker
 * appended, as a new pushed child of helpRef. It then shows a thank-you message and dismisses the
 * dialog.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

class ReportClickListener implements View.OnClickListener {
    final ChatActivity activity;
    private final String text;
    private final AlertDialog dialog;

    ReportClickListener(ChatActivity activity, String text, AlertDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.chatData = new HashMap<>();
        // A signed-in user is required; with no current user, getCurrentUser returns null and this
        // line throws.
        activity.chatData.put("nguoidung", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        activity.chatData.put("noidung", text.concat("-Tinnhancothegayhai"));
        // push creates a new unique key, so each report is a separate child rather than
        // overwriting an earlier one.
        activity.helpRef.push().updateChildren(activity.chatData);
        activity.chatData.clear();
        AppUtils.showMessage(activity.getApplicationContext(), "Cảm ơn bạn đã báo cáo");
        dialog.dismiss();
    }
}
