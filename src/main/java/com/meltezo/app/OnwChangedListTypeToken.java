/*
 * Type token that decodes each child as HashMap<String, Object> during the change reload.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class OnwChangedListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final OnwChangedListener owner;
	OnwChangedListTypeToken(OnwChangedListener owner) {
		this.owner = owner;
	}
	
}
