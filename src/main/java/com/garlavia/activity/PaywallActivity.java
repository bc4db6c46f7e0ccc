package com.garlavia.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garlavia.databinding.ActivityPaywallBinding;

/**
 * Hosts PaywallFragment, the in-app purchase offerings; the layout's paywall_host_fragment names
 * the fragment.
 */
public class PaywallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityPaywallBinding.inflate(getLayoutInflater()).getRoot());
    }
}
