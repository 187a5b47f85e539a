/*
 * Type token for decoding a changed child snapshot as HashMap<String, Object> in OnwChildListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class OnwChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final OnwChildListener owner;
	OnwChangedTypeToken(OnwChildListener owner) {
		this.owner = owner;
	}
	
}
