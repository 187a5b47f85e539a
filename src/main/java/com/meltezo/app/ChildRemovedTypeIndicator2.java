/*
 * A GenericTypeIndicator subclass that lets ExactChildEventListener.onChildRemoved decode the
 * removed child as a HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedTypeIndicator2 extends GenericTypeIndicator <HashMap<String, Object> > {

	final ExactChildEventListener listener;

	ChildRemovedTypeIndicator2(ExactChildEventListener listener) {
		this.listener = listener;
	}
}
