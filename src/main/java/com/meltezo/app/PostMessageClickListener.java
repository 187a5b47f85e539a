package com.meltezo.app;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

class PostMessageClickListener implements View.OnClickListener {
    final TraloitudongActivity activity;

    PostMessageClickListener(TraloitudongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.messageMap = new HashMap<>();
        // Needs a signed-in user. Without one, getCurrentUser() is null and this line throws.
        activity.messageMap.put("nguoidung", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        activity.messageMap.put("noidung", activity.inputText);
        // Each push() creates a fresh child under helpRef rather than overwriting one.
        activity.helpRef.push().updateChildren(activity.messageMap);
        activity.messageMap.clear();
    }
}
