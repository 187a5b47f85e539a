/*
 * A type token for decoding an added child as a HashMap of String to Object, holding its
 * BocChildEventListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BocAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final BocChildEventListener listener;
	
	BocAddedTypeIndicator(BocChildEventListener listener) {
		this.listener = listener;
	}
}
