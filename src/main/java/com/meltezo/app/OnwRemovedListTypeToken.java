/*
 * Type token that decodes each remaining child as HashMap<String, Object> after a removal.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class OnwRemovedListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final OnwRemovedListener owner;
	OnwRemovedListTypeToken(OnwRemovedListener owner) {
		this.owner = owner;
	}
	
}
