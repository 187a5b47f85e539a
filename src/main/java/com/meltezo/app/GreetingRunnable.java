package com.meltezo.app;

import android.view.View;
import android.widget.BaseAdapter;

import java.util.HashMap;

class GreetingRunnable implements Runnable {
    final DelayedTask task;

    GreetingRunnable(DelayedTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Acts only once questions have loaded. With an empty list nothing changes.
        if (task.activity.questionList.size() > 0) {
            task.activity.typingTask.cancel();
            task.activity.topLayout.setVisibility(View.GONE);
            task.activity.answerText = "Quack: ".concat(task.activity.languagePrefs.getString("ngonngu", "").contains("en") ? "Hello" : "Chào");
            HashMap<String, Object> map = new HashMap<>();
            map.put("a", task.activity.answerText);
            // Index 0 keeps the newest message at the top of the chat list.
            task.activity.chatMessages.add(0, map);
            task.activity.answerPath = "";
            task.activity.chatList.setAdapter(new MessageListAdapter(task.activity, task.activity.chatMessages));
            ((BaseAdapter) task.activity.chatList.getAdapter()).notifyDataSetChanged();

            // A "hoi" extra prefills inputField with a question passed by the launching screen.
            if (task.activity.getIntent().hasExtra("hoi")) {
                task.activity.inputField.setText(task.activity.getIntent().getStringExtra("hoi"));
            }
        }
    }
}
