package com.meltezo.app;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

/**
 * Files the typed feedback under feedbackRef, signed with the current user's email, then closes
 * the screen.
 */
class HelpSendClickListener implements View.OnClickListener {
    final HelpActivity activity;
    HelpSendClickListener(final HelpActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        ThemeUtils.animateBounce(activity.sendButton);
        if (activity.feedbackInput.getText().toString().length() > 0) {
            activity.feedbackData = new HashMap<>();
            activity.feedbackData.put("nguoidung", FirebaseAuth.getInstance().getCurrentUser().getEmail());
            activity.feedbackData.put("noidung", activity.feedbackInput.getText().toString());
            // push() creates a new unique key, so every feedback is a separate entry.
            activity.feedbackRef.push().updateChildren(activity.feedbackData);
            activity.feedbackData.clear();
            if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                AppUtils.showMessage(activity.getApplicationContext(), "Thank you for your feedback");
            } else {
                AppUtils.showMessage(activity.getApplicationContext(), "Cảm ơn bạn đã góp ý");
            }
            activity.finish();
        } else {
            AppUtils.showMessage(activity.getApplicationContext(), "Please enter the content");
        }
    }
}
