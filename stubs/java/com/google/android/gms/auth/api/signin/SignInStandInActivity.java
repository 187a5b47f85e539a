// Stand-in for Google's account picker: finishes at once with RESULT_OK and one local account
// (system properties google.account.name / google.account.email, with defaults).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class SignInStandInActivity extends Activity {
	static final String EXTRA_EMAIL = "standin.account.email";
	static final String EXTRA_NAME = "standin.account.name";
	static final String EXTRA_PHOTO = "standin.account.photo";
	static final String EXTRA_ID_TOKEN = "standin.account.idToken";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String email = System.getProperty("google.account.email", "lan@example.com");
		String name = System.getProperty("google.account.name", "Lan Nguyen");
		String photo = "https://images.example/avatar.png";
		// The id token carries the account, so Firebase Auth's stand-in signs in this same account.
		String token = "standin." + Base64.encodeToString((email + "\n" + name + "\n" + photo).getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
		Intent result = new Intent();
		result.putExtra(EXTRA_EMAIL, email);
		result.putExtra(EXTRA_NAME, name);
		result.putExtra(EXTRA_PHOTO, photo);
		result.putExtra(EXTRA_ID_TOKEN, token);
		setResult(RESULT_OK, result);
		finish();
	}
}
