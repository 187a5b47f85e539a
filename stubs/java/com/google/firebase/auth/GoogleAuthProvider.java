// Stand-in for Firebase Auth's Google provider: turns the Google Sign-In stand-in's id token into a
// credential. A token the stand-in did not make stands for the default account.
package com.google.firebase.auth;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class GoogleAuthProvider {

	private GoogleAuthProvider() {
	}

	public static AuthCredential getCredential(String idToken, String accessToken) {
		return new AuthCredential(idToken);
	}

	/** {email, name, photo} from a token "standin.<base64 of email\nname\nphoto>", else the default account. */
	static String[] account(String idToken) {
		if (idToken != null && idToken.startsWith("standin.")) {
			try {
				String text = new String(Base64.decode(idToken.substring(8), Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
				String[] parts = text.split("\n", -1);
				if (parts.length == 3) {
					return parts;
				}
			}
			catch (IllegalArgumentException e) {
				// not a stand-in token: the default account
			}
		}
		return new String[] {
			System.getProperty("google.account.email", "lan@example.com"),
			System.getProperty("google.account.name", "Lan Nguyen"),
			"https://images.example/avatar.png"
		};
	}
}
