/*
 * Click handler for a chat row's Open pill; on each click it passes the activity's current al2
 * value to showOpenDialog.
 */
package com.meltezo.app;

import android.view.View;

class ChatRowClickListener implements View.OnClickListener {
	final MessageListAdapter adapter;

	ChatRowClickListener(MessageListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View p1) {
		adapter.activity.showOpenDialog(adapter.activity.al2);
	}
}
