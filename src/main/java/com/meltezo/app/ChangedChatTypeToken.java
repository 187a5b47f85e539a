/*
 * Subclassing the type indicator lets the database read a changed chat child as a String-to-Object
 * HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedChatTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChatChildListener2 listener;
	ChangedChatTypeToken(ChatChildListener2 listener) {
		this.listener = listener;
	}
}
