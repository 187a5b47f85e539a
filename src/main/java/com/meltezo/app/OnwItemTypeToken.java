/*
 * Type token for decoding a snapshot as HashMap<String, Object>, held by a FirebaseChildListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class OnwItemTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final FirebaseChildListener owner;
	OnwItemTypeToken(FirebaseChildListener owner) {
		this.owner = owner;
	}
	
}
