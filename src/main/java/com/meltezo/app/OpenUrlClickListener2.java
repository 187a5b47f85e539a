/*
 * Click handler for a bot row's url button: it hands that row's "url" value, looked up by the
 * position captured at bind time, to the activity's open-with dialog.
 */
package com.meltezo.app;

import android.view.View;

class OpenUrlClickListener2 implements View.OnClickListener {
    private final int position;
    final MessageAdapter adapter;
    
    OpenUrlClickListener2(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        adapter.activity.showOpenWithDialog(adapter.activity.messages.get(position).get("url").toString());
    }
}
