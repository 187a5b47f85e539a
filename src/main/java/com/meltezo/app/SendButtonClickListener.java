package com.meltezo.app;

import android.view.View;

import java.util.HashMap;

class SendButtonClickListener implements View.OnClickListener {
    final TraloitudongActivity activity;

    SendButtonClickListener(TraloitudongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Sends the typed text as it is, unlike SendTextClickListener, which first copies
        // statusText.
        if (activity.messageInput.getText().toString().length() <= 0) {
            AppUtils.showMessage(activity.getApplicationContext(), "Please enter the content");
        } else if (activity.questions.size() > 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("a", "Me: ".concat(activity.messageInput.getText().toString()));
            activity.messages.add(0, map);
            activity.answerQuestion();
        } else {
            // Before questions load, a fixed not-ready reply in the chosen language is added, and
            // the user's line is not.
            HashMap<String, Object> map;
            if (activity.ngonngu.getString("ngonngu","").contains("en")) {
                map = new HashMap<>();
                map.put("a", "Quack: I'm not ready.");
                activity.messages.add(0, map);
            } else {
                map = new HashMap<>();
                map.put("a", "Quack: Tôi chưa sẵn sàng.");
                activity.messages.add(0, map);
            }
        }
    }
}
