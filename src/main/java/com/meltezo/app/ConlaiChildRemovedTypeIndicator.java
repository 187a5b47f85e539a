/*
 * GenericTypeIndicator subclass that gives Firebase the HashMap<String, Object> target type for a
 * removed child's value.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConlaiChildRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ConlaiChildEventListener owner;

	ConlaiChildRemovedTypeIndicator(ConlaiChildEventListener owner) {
		super();
		this.owner = owner;
	}
}
