// Stand-in for the Firebase Realtime Database entry point. resetStandIn is the host's (start command,
// tests) way to drop all listeners and queued events and reload the tree from a seed file.
package com.google.firebase.database;

public class FirebaseDatabase {
	private static final FirebaseDatabase instance = new FirebaseDatabase();

	private FirebaseDatabase() {
	}

	public static FirebaseDatabase getInstance() {
		return instance;
	}

	public DatabaseReference getReference() {
		return new DatabaseReference(new String[0]);
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(StandInTree.split(path));
	}

	/** Host-facing: forgets every listener and queued event and loads the tree from seedPath (null: empty). */
	public static void resetStandIn(String seedPath) {
		StandInTree.reset(seedPath);
	}
}
