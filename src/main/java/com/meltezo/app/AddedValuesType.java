/*
 * Type token whose runtime subclass keeps HashMap<String, Object> for converting each child in
 * AddedValueListener's full read.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedValuesType extends GenericTypeIndicator<HashMap<String, Object>> {
	final AddedValueListener listener;

	AddedValuesType(AddedValueListener paramAddedValueListener) {
		this.listener = paramAddedValueListener;
	}
}
