package com.meltezo.app;

import android.view.View;

import java.util.HashMap;

class SendTextClickListener implements View.OnClickListener {
    final TraloitudongActivity activity;

    SendTextClickListener(TraloitudongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Copies the suggested question from statusText into inputField first. The checks below
        // then test the suggestion, not the typed text.
        activity.messageInput.setText(activity.status.getText().toString());
        // Empty text only shows a toast and adds nothing to the chat.
        if (activity.messageInput.getText().toString().length() <= 0) {
            AppUtils.showMessage(activity.getApplicationContext(), "Please enter the content");
        } else if (activity.questions.size() > 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("a", "Me: ".concat(activity.messageInput.getText().toString()));
            activity.messages.add(0, map);
            activity.answerQuestion();
        } else {
            // Before loading, only a not-ready reply is added, in the chosen language.
            HashMap<String, Object> map;
            if (activity.ngonngu.getString("ngonngu","").contains("en")) {
                map= new HashMap<>();
                map.put("a", "Quack: I'm not ready.");
                activity.messages.add(0, map);
            } else {
                map= new HashMap<>();
                map.put("a", "Quack: Tôi chưa sẵn sàng.");
                activity.messages.add(0, map);
            }
        }
    }
}
