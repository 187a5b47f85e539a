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
        if (task.activity.questions.size() > 0) {
            task.activity.timer1.cancel();
            task.activity.linear5.setVisibility(View.GONE);
            task.activity.logkey = "Quack: ".concat(task.activity.ngonngu.getString("ngonngu", "").contains("en") ? "Hello" : "Chào");
            HashMap<String, Object> map = new HashMap<>();
            map.put("a", task.activity.logkey);
            // Index 0 keeps the newest message at the top of the chat list.
            task.activity.messages.add(0, map);
            task.activity.al2 = "";
            task.activity.listview1.setAdapter(new MessageListAdapter(task.activity, task.activity.messages));
            ((BaseAdapter) task.activity.listview1.getAdapter()).notifyDataSetChanged();

            // A "hoi" extra prefills inputField with a question passed by the launching screen.
            if (task.activity.getIntent().hasExtra("hoi")) {
                task.activity.messageInput.setText(task.activity.getIntent().getStringExtra("hoi"));
            }
        }
    }
}
