package com.meltezo.app;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

class SendMessageClickListener implements View.OnClickListener {
    final TraloitudongActivity activity;

    SendMessageClickListener(TraloitudongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.messageMap = new HashMap<>();
        // Requires a signed-in user. Otherwise getCurrentUser() returns null and getEmail()
        // throws.
        activity.messageMap.put("nguoidung", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        activity.messageMap.put("noidung", activity.inputText);
        // push() generates a new child key, so each tap stores a separate record.
        activity.helpRef.push().updateChildren(activity.messageMap);
        activity.messageMap.clear();
    }
}
