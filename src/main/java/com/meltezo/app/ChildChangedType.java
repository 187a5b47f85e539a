/*
 * Type token that lets Firebase read a snapshot as HashMap<String, Object>; subclassing keeps the
 * generic type at runtime.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChildEventWatcher2 listener;

	ChildChangedType(ChildEventWatcher2 listener) {
		this.listener = listener;
	}
}
