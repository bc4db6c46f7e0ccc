package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garlavia.bean.UserBean;
import com.garlavia.pref.UserPref;

/**
 * Stand-in for Google Sign-In (not served here): answers at once with the account of the user
 * signed into the app (id, email, name) and a server auth code "code-" + email, or cancels when
 * nobody is signed in.
 */
public class GoogleSignInActivity extends Activity {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_CODE = "code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserBean user = UserPref.getUser();
        if (user.getEmail() == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_ID, user.getUserID())
                    .putExtra(EXTRA_EMAIL, user.getEmail())
                    .putExtra(EXTRA_NAME, user.getName())
                    .putExtra(EXTRA_CODE, "code-" + user.getEmail()));
        }
        finish();
    }
}
