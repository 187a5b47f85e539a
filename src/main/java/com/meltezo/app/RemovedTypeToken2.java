/*
 * Type token whose runtime subclass keeps HashMap<String, Object>, so a removed child's snapshot
 * can be read as a map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChildListener listener;

	RemovedTypeToken2(ChildListener paramChildListener) {
		this.listener = paramChildListener;
	}
}
