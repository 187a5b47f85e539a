/*
 * Type indicator carrying HashMap<String, Object> for Firebase's getValue at runtime; the parent
 * reference is just stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeToken3 extends GenericTypeIndicator<HashMap<String, Object>> {

	final ChildChangeListener2 parent;

	ChildChangedTypeToken3(ChildChangeListener2 parent) {
		this.parent = parent;
	}
}
