/*
 * On click, copies the message's "tkten" and "tkanh" values into lastText and tempText, with ""
 * for a missing key. It then opens the copy dialog with both values and the "noidung" text.
 */
package com.meltezo.app;

import android.view.View;

class ReplyIconListener implements android.view.View.OnClickListener {
	final MessageAdapter adapter;
	private final int position;
	ReplyIconListener(MessageAdapter adapter, int inPosition) {
		this.adapter = adapter;
		position = inPosition;
	}
	public void onClick(View v) {
		
		// Checking containsKey first turns a missing key into "" rather than calling toString on a
		// null value.
		if (adapter.activity.messages.get(position).containsKey("tkten")) {
			adapter.activity.lastText = adapter.activity.messages.get(position).get("tkten").toString();
		}
		else {
			adapter.activity.lastText = "";
		}
		if (adapter.activity.messages.get(position).containsKey("tkanh")) {
			adapter.activity.tempText = adapter.activity.messages.get(position).get("tkanh").toString();
		}
		else {
			adapter.activity.tempText = "";
		}
		adapter.activity.showCopyDialog(adapter.activity.lastText, adapter.activity.messages.get(position).get("noidung").toString(), adapter.activity.tempText);
	}
}
