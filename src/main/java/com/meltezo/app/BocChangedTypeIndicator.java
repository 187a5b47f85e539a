/*
 * A type token for decoding a changed child as a HashMap of String to Object, holding its
 * BocChildEventListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BocChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final BocChildEventListener listener;

	BocChangedTypeIndicator(BocChildEventListener listener) {
		this.listener = listener;
	}
}
