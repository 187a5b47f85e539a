/*
 * Concrete GenericTypeIndicator subclass, so Firebase can read an added child's value as
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConlaiChildAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ConlaiChildEventListener owner;

	ConlaiChildAddedTypeIndicator(ConlaiChildEventListener owner) {
		super();
		this.owner = owner;
	}
}
