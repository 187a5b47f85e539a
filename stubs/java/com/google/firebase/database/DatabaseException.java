// Stand-in for the Firebase Realtime Database exception, thrown when a value cannot take the asked type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
	public DatabaseException(String message) {
		super(message);
	}
}
