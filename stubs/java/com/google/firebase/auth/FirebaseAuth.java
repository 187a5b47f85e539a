// Stand-in for Firebase Auth: users kept in memory for the process; anonymous and Google
// (GoogleAuthProvider credential) sign-in, each answering a Task whose listeners run on the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
	private static final FirebaseAuth instance = new FirebaseAuth();
	private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
	private FirebaseUser currentUser;
	private int anonymousCount;

	private FirebaseAuth() {
	}

	public static FirebaseAuth getInstance() {
		return instance;
	}

	public synchronized FirebaseUser getCurrentUser() {
		return currentUser;
	}

	public synchronized void signOut() {
		currentUser = null;
	}

	public synchronized Task<AuthResult> signInAnonymously() {
		anonymousCount++;
		currentUser = new FirebaseUser("anon" + anonymousCount + "-" + Long.toHexString(System.nanoTime()), null, null, null, true);
		return Tasks.forResult(new AuthResult(currentUser));
	}

	/** A Google credential signs in the account its id token names (the same account keeps its uid). */
	public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
		String[] account = GoogleAuthProvider.account(credential.idToken);
		FirebaseUser user = usersByEmail.get(account[0]);
		if (user == null) {
			user = new FirebaseUser(uidFor(account[0]), account[0], account[1], account[2], false);
			usersByEmail.put(account[0], user);
		}
		currentUser = user;
		return Tasks.forResult(new AuthResult(user));
	}

	private static String uidFor(String email) {
		String hex = Integer.toHexString(email.hashCode()) + Integer.toHexString(new StringBuilder(email).reverse().toString().hashCode());
		return ("u" + hex + "standinuid0000000000000000").substring(0, 28);
	}
}
