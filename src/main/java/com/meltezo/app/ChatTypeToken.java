/*
 * Type token that lets Firebase read a snapshot as HashMap<String, Object>, keeping the generic
 * type at runtime.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChatTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChatChildEventListener host;

	ChatTypeToken(ChatChildEventListener host) {
		this.host = host;
	}
}
