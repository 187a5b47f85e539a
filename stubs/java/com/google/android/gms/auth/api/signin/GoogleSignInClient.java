// Stand-in for the Google Sign-In client: its sign-in intent targets SignInStandInActivity.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
	private final Context context;

	GoogleSignInClient(Context context) {
		this.context = context;
	}

	public Intent getSignInIntent() {
		return new Intent(context, SignInStandInActivity.class);
	}

	public Task<Void> signOut() {
		return Tasks.forResult(null);
	}
}
