/*
 * Subclassing the type indicator lets the database read an added chat child as a String-to-Object
 * HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedChatTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChatChildListener2 listener;
	AddedChatTypeToken(ChatChildListener2 listener) {
		this.listener = listener;
	}
}
