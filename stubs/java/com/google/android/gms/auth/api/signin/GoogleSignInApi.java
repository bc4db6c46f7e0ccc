package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Sign-In (not served here): starts the sign-in and reads its answer.
 */
public final class GoogleSignInApi {

    public GoogleSignInApi() {
    }

    /**
     * The stand-in sign-in keeps no account, so there is nothing to sign out.
     */
    public void signOut(GoogleApiClient client) {
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), GoogleSignInActivity.class);
    }

    /**
     * Signed in when the answer names an email; no answer means the sign-in was cancelled.
     */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(GoogleSignInActivity.EXTRA_EMAIL);
        if (email == null) {
            return new GoogleSignInResult(null, new Status(12501, "sign-in cancelled"));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(
                data.getStringExtra(GoogleSignInActivity.EXTRA_ID), email,
                data.getStringExtra(GoogleSignInActivity.EXTRA_NAME),
                data.getStringExtra(GoogleSignInActivity.EXTRA_CODE));
        return new GoogleSignInResult(account, new Status(0, "success"));
    }
}
