/*
 * Captures the HashMap<String, Object> type so each child snapshot in the added-list read decodes
 * as a string-keyed map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class NotificationAddedListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final NotificationAddedListener owner;
	NotificationAddedListTypeToken(NotificationAddedListener owner) {
		this.owner = owner;
	}
	
}
