// Stand-in for a Firebase Auth user (the members the app reads).
package com.google.firebase.auth;

import android.net.Uri;

/**
 * A concrete class here; the real FirebaseUser is abstract.
 */
public class FirebaseUser {
	private final String uid;
	private final String email;
	private final String displayName;
	private final String photoUrl;
	private final boolean anonymous;

	FirebaseUser(String uid, String email, String displayName, String photoUrl, boolean anonymous) {
		this.uid = uid;
		this.email = email;
		this.displayName = displayName;
		this.photoUrl = photoUrl;
		this.anonymous = anonymous;
	}

	public String getUid() {
		return uid;
	}

	public String getEmail() {
		return email;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Uri getPhotoUrl() {
		return photoUrl == null ? null : Uri.parse(photoUrl);
	}

	public boolean isAnonymous() {
		return anonymous;
	}
}
