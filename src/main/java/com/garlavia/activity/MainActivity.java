/*
 * Start screen with sign-in and sign-up buttons. Each button saves a login type to UserPref before
 * launching its screen and also passes it as the "userType" extra. Sign-in uses "VET" and opens
 * login; sign-up uses "CONSUMER" and opens registration.
 */
package com.garlavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garlavia.R;
import com.garlavia.databinding.ActivityMainBinding;
import com.garlavia.pref.UserPref;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static int updateOnce = 0;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.signupButton.setOnClickListener(this);
        binding.signinButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signinButton:
                // The type is saved before the launch because the login screen's request and
                // post-login routing read it from preferences, not from the extra.
                UserPref.saveLoginType("VET");
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("userType", "VET");
                startActivity(intent);
                break;
            case R.id.signupButton:
                UserPref.saveLoginType("CONSUMER");
                Intent intent2 = new Intent(this, RegisterActivity.class);
                intent2.putExtra("userType", "CONSUMER");
                startActivity(intent2);
                break;
        }

    }

}
