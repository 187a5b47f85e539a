// Stand-in for the Firebase Realtime Database type token: a subclass names the type that
// DataSnapshot.getValue(indicator) converts to, e.g. HashMap<String, Object>.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {

	/** The type argument given to GenericTypeIndicator by the nearest subclass that names one. */
	Type type() {
		Class<?> c = getClass();
		while (c != null && c.getSuperclass() != GenericTypeIndicator.class) {
			c = c.getSuperclass();
		}
		if (c != null && c.getGenericSuperclass() instanceof ParameterizedType) {
			return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
		}
		return Object.class;
	}
}
