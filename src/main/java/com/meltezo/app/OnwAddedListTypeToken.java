/*
 * Type token so each child in the added-item reload decodes as HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class OnwAddedListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final OnwAddedListener owner;
	OnwAddedListTypeToken(OnwAddedListener owner) {
		this.owner = owner;
	}
	
}
