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
        activity.map = new HashMap<>();
        // Needs a signed-in user. Without one, getCurrentUser() is null and this line throws.
        activity.map.put("nguoidung", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        activity.map.put("noidung", activity.al1);
        // Each push() creates a fresh child under helpRef rather than overwriting one.
        activity.helpquack.push().updateChildren(activity.map);
        activity.map.clear();
    }
}
