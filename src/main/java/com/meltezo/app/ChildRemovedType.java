package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token that lets Firebase read a snapshot as HashMap<String, Object>; subclassing keeps the
 * generic type at runtime.
 */
class ChildRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChildEventWatcher2 listener;

	ChildRemovedType(ChildEventWatcher2 listener) {
		this.listener = listener;
	}
}
