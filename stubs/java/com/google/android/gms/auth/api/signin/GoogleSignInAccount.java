// Stand-in for a signed-in Google account (the members the app reads).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
	private final String email;
	private final String displayName;
	private final String photoUrl;
	private final String idToken;

	GoogleSignInAccount(String email, String displayName, String photoUrl, String idToken) {
		this.email = email;
		this.displayName = displayName;
		this.photoUrl = photoUrl;
		this.idToken = idToken;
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

	/**
	 * Always set here; the real account gives null unless the sign-in options requested an id
	 * token.
	 */
	public String getIdToken() {
		return idToken;
	}
}
