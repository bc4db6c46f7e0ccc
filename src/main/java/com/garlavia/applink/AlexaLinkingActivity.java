/*
 * Handles an incoming link for Alexa account linking. It takes the last path segment of the
 * launching URI as the linking state. If the stored user has an ID, it opens Amazon's skill-link
 * URL carrying that state and a code built from the user ID. Otherwise it opens MainActivity with
 * a title transition and closes itself.
 */
package com.garlavia.applink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.android.volley.toolbox.Volley;
import com.garlavia.activity.MainActivity;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityAlexaLinkingBinding;
import com.garlavia.pref.UserPref;

import java.util.List;

public class AlexaLinkingActivity extends AppCompatActivity {

    private ActivityAlexaLinkingBinding binding;

    private UserBean userBean;
    String _state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlexaLinkingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userBean = UserPref.getUser();

        Uri redirect_uri = getIntent().getData();
        if (redirect_uri != null) {
            List<String> parameters = redirect_uri.getPathSegments();
            // Only the last path segment is used, so a data URI with path /link/abc123 gives a
            // state of "abc123".
            _state = parameters.get(parameters.size() - 1);

        } else {
            _state = null;
        }

        // The user's ID decides the branch: an existing ID starts linking right away, and no ID
        // sends the user to the main screen instead.
        if (userBean.getUserID() != null)
            callAlexaAppLinking();
        else
            moveOnLogin();
    }

    private void callAlexaAppLinking() {
        Volley.newRequestQueue(this);
        String alexa_url = "https://layla.amazon.com/api/skill/link/YOUR_SKILL_ID?state=" + _state + "&code=GARLAVIA-USR-" + userBean.getUserID();

        Intent alexa_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(alexa_url));
        startActivity(alexa_intent);
    }

    private void moveOnLogin() {
        // The title view is shared with the next screen under the transition name "title".
        // finish() removes this activity from the back stack, so Back does not return here.
        startActivity(new Intent(this, MainActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.title, "title").toBundle());
        finish();
    }

}
