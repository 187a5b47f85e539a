// Stand-in for Google Sign-In's entry point: a client whose sign-in intent opens
// SignInStandInActivity, and the reading of that activity's result. Never contacts Google.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

	private GoogleSignIn() {
	}

	public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
		return new GoogleSignInClient(context);
	}

	/** The account the stand-in activity put in its result; no account (cancelled) fails with status 12501. */
	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		if (data == null || data.getStringExtra(SignInStandInActivity.EXTRA_EMAIL) == null) {
			return Tasks.forException(new ApiException(new Status(12501)));
		}
		return Tasks.forResult(new GoogleSignInAccount(
				data.getStringExtra(SignInStandInActivity.EXTRA_EMAIL),
				data.getStringExtra(SignInStandInActivity.EXTRA_NAME),
				data.getStringExtra(SignInStandInActivity.EXTRA_PHOTO),
				data.getStringExtra(SignInStandInActivity.EXTRA_ID_TOKEN)));
	}
}
