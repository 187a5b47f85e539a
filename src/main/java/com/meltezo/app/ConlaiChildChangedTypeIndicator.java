/*
 * Subclass of GenericTypeIndicator that gives Firebase the HashMap<String, Object> type for a
 * changed child's value.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConlaiChildChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ConlaiChildEventListener owner;

	ConlaiChildChangedTypeIndicator(ConlaiChildEventListener owner) {
		super();
		this.owner = owner;
	}
}
