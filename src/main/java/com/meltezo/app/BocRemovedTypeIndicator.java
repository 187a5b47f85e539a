/*
 * A type token for decoding a removed child as a HashMap of String to Object, holding its
 * BocChildEventListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BocRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final BocChildEventListener listener;

	BocRemovedTypeIndicator(BocChildEventListener listener) {
		this.listener = listener;
	}
}
