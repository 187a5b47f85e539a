/*
 * Type token used while rebuilding the notification list after a change, so each child decodes as
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class NotificationChangedListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final NotificationChangedListener owner;
	NotificationChangedListTypeToken(NotificationChangedListener owner) {
		this.owner = owner;
	}
	
}
