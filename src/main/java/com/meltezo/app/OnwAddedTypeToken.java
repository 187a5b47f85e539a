/*
 * Type token for decoding an added child as HashMap<String, Object> in OnwChildListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class OnwAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final OnwChildListener owner;
	OnwAddedTypeToken(OnwChildListener owner) {
		this.owner = owner;
	}
	
}
