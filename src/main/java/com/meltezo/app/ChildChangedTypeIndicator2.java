/*
 * A type token subclass through which ExactChildEventListener.onChildChanged reads a changed child
 * snapshot as a HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeIndicator2 extends GenericTypeIndicator <HashMap<String, Object> > {

	final ExactChildEventListener listener;

	ChildChangedTypeIndicator2(ExactChildEventListener listener) {
		this.listener = listener;
	}
}
