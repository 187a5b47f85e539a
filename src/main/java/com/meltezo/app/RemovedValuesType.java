/*
 * Type token whose runtime subclass keeps HashMap<String, Object> for converting each child in
 * RemovedValueListener's full read.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedValuesType extends GenericTypeIndicator<HashMap<String, Object>> {
	final RemovedValueListener listener;

	RemovedValuesType(RemovedValueListener paramRemovedValueListener) {
		this.listener = paramRemovedValueListener;
	}
}
