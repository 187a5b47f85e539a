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
        activity.map = new HashMap<>();
        // Requires a signed-in user. Otherwise getCurrentUser() returns null and getEmail()
        // throws.
        activity.map.put("nguoidung", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        activity.map.put("noidung", activity.al1);
        // push() generates a new child key, so each tap stores a separate record.
        activity.helpquack.push().updateChildren(activity.map);
        activity.map.clear();
    }
}
