/*
 * Runs a deep-link account-linking flow. The last path segment of the launching URI becomes the
 * state, and Google sign-in then starts, asking for a server auth code and the email. On success,
 * the account's name, email, id and code are stored in fields, and the code is posted to the token
 * URL. The returned token JSON is forwarded with those details to the app's server. When the
 * server reports success, a redirect URL carrying the same code and state is opened. Both HTTP
 * steps run asynchronously through OkHttp callbacks, which read the fields set earlier.
 */
package com.garlavia.applink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.garlavia.R;
import com.garlavia.databinding.ActivityAppLinkingBinding;
import com.garlavia.util.Config;
import com.garlavia.util.HeaderConfig;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLinkingActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAppLinkingBinding binding;

    /**
     * _state is set in onCreate and the other fields in onActivityResult. All of them are read
     * later inside the network callbacks, so they must be filled before getTokens runs.
     */
    String _state, _userName, _userEmail, _uniqueId, _authCode;
    GoogleApiClient mGoogleApiClient;
    /**
     * Request code that ties the sign-in intent started in onCreate to the result handled in
     * onActivityResult.
     */
    private static final int RC_GET_AUTH_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppLinkingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Uri redirect_uri = getIntent().getData();

        if (redirect_uri != null) {
            List<String> parameters = redirect_uri.getPathSegments();
            _state = parameters.get(parameters.size() - 1);
        } else {
            _state = null;
        }

        // requestServerAuthCode with the client ID makes a successful sign-in carry a one-time
        // code, which getTokens then exchanges for tokens.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(getString(R.string.client_id))
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // sign out any previously signed-in account first
        Auth.GoogleSignInApi.signOut(mGoogleApiClient);
        // start Google sign-in here
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), RC_GET_AUTH_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_GET_AUTH_CODE) {
            // Results for any other request code are ignored. A failed sign-in shows a toast and
            // logs the status, and the flow goes no further.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                _userName = acct.getDisplayName();
                _userEmail = acct.getEmail();
                _uniqueId = acct.getId();
                // The code is kept in a field because it is used three times: in the token
                // exchange, in the server update and in the final redirect URL.
                _authCode = acct.getServerAuthCode();
                // exchange the auth code for tokens, then update them on the server
                getTokens(_authCode);

            } else {
                // sign-in failed
                Toast.makeText(this, "SignIn: failed!" + result.getStatus(), Toast.LENGTH_SHORT)
                        .show();
                Log.e("--------------------", result.getStatus().toString());
            }
        }
    }

    /*
     * Here we extracting tokens using HTTP post method.
     * Using this tokens we will update tokens on server and redirect to the app linking url;
     * */
    private void getTokens(String authCode) {
        OkHttpClient client = new OkHttpClient();
        /*Create Request params using form body builder*/
        RequestBody formBody = new FormEncodingBuilder()
                .add("grant_type", getString(R.string.grant_type))
                .add("client_id", getString(R.string.client_id))
                .add("client_secret", getString(R.string.client_secret))
                .add("redirect_uri", "")
                .add("code", authCode)
                .build();
        /*Use Request Builder to get http url connection request*/
        Request request = new Request.Builder()
                .url(Config.GOOGLE_TOKEN_URL)
                .post(formBody)
                .build();

        /*Get ack from request using callback method, if fails or success*/
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure is only logged, so the linking flow simply stops here.
                Log.e("Failed:", e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // onResponse runs on OkHttp's background thread. The body is read once as a
                    // string, and the whole token JSON is passed on unchanged. A body that is not
                    // JSON ends in the stack trace below, and nothing more happens.
                    JSONObject responseObjectNew = new JSONObject(response.body().string());
                    updateToken(responseObjectNew);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /*
     * Sends the account details, auth code and tokens to the server and opens the linking url on success.
     */
    private void updateToken(JSONObject jsonObject) {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormEncodingBuilder()
                .add("username", _userName)
                .add("useremail", _userEmail)
                .add("uniqueid", _uniqueId)
                .add("code", _authCode)
                .add("tokens", jsonObject.toString())
                .build();
        Request request = new Request.Builder()
                .url(Config.BASE_URL + "oauth/update/token")
                .post(formBody)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.e("Failed:", e.toString());
            }

            @Override
            public void onResponse(Response pResponse) throws IOException {
                try {
                    JSONObject object = new JSONObject(pResponse.body().string());
                    // getBoolean throws JSONException if "success" is missing, and that is caught
                    // below. A value of false skips the redirect without any message.
                    boolean success = object.getBoolean("success");
                    if (success) {
                        // The redirect reuses the auth code from sign-in and the state taken from
                        // the launching URI.
                        String app_linking_url = "https://oauth-redirect.googleusercontent.com/r/YOUR_PROJECT_ID?code=" + _authCode + "&state=" + _state;

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(app_linking_url));
                        // This is started from the OkHttp callback thread, not the main thread.
                        startActivity(browserIntent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the view with id back is handled, and it closes the activity.
        if (v.getId() == R.id.back)
            finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume reapplies the header text from resources each time the activity
        // comes to the front.
        String header = getResources().getString(R.string.app_linking);
        HeaderConfig.getInstance().configureHeader(binding.header, this, header);
    }

}
