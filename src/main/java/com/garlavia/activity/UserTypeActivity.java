/*
 * Picks the login type and saves it to UserPref before leaving. A tap on consumerLayout toggles
 * its selected state, and continueButton reads that state. If selected, it saves CONSUMER and just
 * closes; otherwise VET is saved and LoginActivity opens with the same type. Either way this
 * screen finishes, so back never returns to it.
 */
package com.garlavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.databinding.ActivityUserTypeBinding;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.CustomCrouton;
import com.garlavia.util.HeaderConfig;

/**
 * Asks who is signing up. A pet parent (consumer) goes back to the registration form; anyone else
 * signs in as a professional, as MainActivity's sign-in does.
 */
public class UserTypeActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener {

    private ActivityUserTypeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.consumerLayout.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.consumerLayout:
                // Selection starts off, so pressing continue without tapping here takes the VET
                // path.
                binding.consumerLayout.setSelected(!binding.consumerLayout.isSelected());
                break;
            case R.id.continueButton:
                if (binding.consumerLayout.isSelected()) {
                    // Only the type is saved; finishing returns to whichever screen opened this
                    // one.
                    UserPref.saveLoginType("CONSUMER");
                } else {
                    UserPref.saveLoginType("VET");
                    Intent intent = new Intent(this, LoginActivity.class);
                    // LoginActivity gets the type both from this extra and from UserPref.
                    intent.putExtra("userType", "VET");
                    startActivity(intent);
                }
                // Runs for both choices, after any new screen has been started.
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HeaderConfig.getInstance().configureHeader(binding.header, this, "User Type");
        // Registered on each resume so this screen gets network changes while it is in front.
        AppController.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            new CustomCrouton(this, getString(R.string.no_connection), binding.errorCheckLayout.errorCheckLayout).setInAnimation();
        }
    }
}
