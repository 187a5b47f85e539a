/*
 * Type indicator giving Firebase's getValue the full HashMap<String, Object> type at runtime; the
 * parent reference is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeToken3 extends GenericTypeIndicator<HashMap<String, Object>> {

	final ChildChangeListener2 parent;

	ChildAddedTypeToken3(ChildChangeListener2 parent) {
		this.parent = parent;
	}
}
