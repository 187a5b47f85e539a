/*
 * Type token for decoding a removed child as HashMap<String, Object> in OnwChildListener's
 * onChildRemoved.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class OnwRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final OnwChildListener owner;
	OnwRemovedTypeToken(OnwChildListener owner) {
		this.owner = owner;
	}
	
}
