/*
 * Type token used when rebuilding the notification list after a removal, decoding each child as
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class NotificationRemovedListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final NotificationRemovedListener owner;
	NotificationRemovedListTypeToken(NotificationRemovedListener owner) {
		this.owner = owner;
	}
	
}
