/*
 * Type token for decoding a changed child snapshot as HashMap<String, Object> in the notification
 * child listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class NotificationChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final NotificationChildListener owner;
	NotificationChangedTypeToken(NotificationChildListener owner) {
		this.owner = owner;
	}
	
}
