/*
 * On long press, opens the delete dialog for the message at the stored position, passing its "id"
 * as text, and consumes the event.
 */
package com.meltezo.app;

import android.view.View;

class DeleteCommentLongListener implements View.OnLongClickListener {
	final MessageAdapter adapter;
	private final int position;
	DeleteCommentLongListener(MessageAdapter adapter, int inPosition) {
		this.adapter = adapter;
		position = inPosition;
	}
	public boolean onLongClick(View v) {
		
		adapter.activity.showDeleteDialog(adapter.activity.messages.get(position).get("id").toString());
		return true;
	}
}
