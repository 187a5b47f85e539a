package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Carries the generic map type so Firebase can decode removed chat entries.
 */
class RemovedChatTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChatChildListener2 listener;
	RemovedChatTypeToken(ChatChildListener2 listener) {
		this.listener = listener;
	}
}
