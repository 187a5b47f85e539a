/*
 * Type token that lets Firebase read a snapshot as HashMap<String, Object>; subclassing keeps the
 * generic type at runtime.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChatListLoaderAltType extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChatListLoaderAlt listener;

	ChatListLoaderAltType(ChatListLoaderAlt listener) {
		this.listener = listener;
	}
}
