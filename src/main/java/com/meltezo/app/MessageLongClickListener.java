/*
 * Long-press handler on a textview5 body that opens the activity's report dialog for the "id" of
 * the row captured at bind time, consuming the event.
 */
package com.meltezo.app;

import android.view.View;

class MessageLongClickListener implements View.OnLongClickListener {
    private final int position;
    final MessageAdapter adapter;
    
    MessageLongClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public boolean onLongClick(View view) {
        adapter.activity.showReportDialog(adapter.activity.messages.get(position).get("id").toString());
        return true;
    }
}
