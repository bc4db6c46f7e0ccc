/*
 * Verifies a one-time code for the user passed in the "data" extra and can ask the server to
 * resend it. Clicks hand the typed code or the user to the view model. Its LiveData reply with a
 * loader flag, messages shown as error dialogs, and a verified flag. Only a true verified value
 * saves that user to UserPref and shows CongratsDialog.
 */
package com.garlavia.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityVerifyBinding;
import com.garlavia.dialog.CongratsDialog;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.CustomCrouton;
import com.garlavia.viewmodel.VerifyViewModel;

/**
 * One-time code screen for the user in the "data" extra. A verified code saves the user and shows
 * CongratsDialog, whose Done opens HomeActivity.
 */
public class VerifyActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener {

    private ActivityVerifyBinding binding;
    private VerifyViewModel viewModel;
    /**
     * Comes from the intent and is the object saved on success, so it must have been put there as
     * a Serializable UserBean.
     */
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userBean = (UserBean) getIntent().getSerializableExtra("data");
        viewModel = ViewModelProviders.of(this).get(VerifyViewModel.class);
        binding.back.setOnClickListener(this);
        binding.verifyButton.setOnClickListener(this);
        binding.resendButton.setOnClickListener(this);

        viewModel.getLoader().observe(this, loading -> {
            if (loading) AppController.getInstance().getDefaultLoader().showProgress(VerifyActivity.this);
            else AppController.getInstance().getDefaultLoader().dismiss();
        });
        // Carries both a wrong code's error and the resend reply's msg.
        viewModel.getErrorMsg().observe(this, s ->
                AppController.getInstance().getDefaultDialog().showError(VerifyActivity.this, s, "verifyActivity"));
        viewModel.getIsVerified().observe(this, verified -> {
            // A false value leaves the screen as it is.
            if (verified) {
                // Saving before the dialog means the user is stored by the time Done opens
                // HomeActivity.
                UserPref.saveUser(userBean);
                CongratsDialog.getInstance(this).show(this, "", "");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.verifyButton:
                // The code is sent as typed, with no length or empty check here.
                viewModel.validate(binding.otpView.getText().toString(), userBean);
                break;
            case R.id.resendButton:
                // Resend needs only the user; no code is read.
                viewModel.resendOTP(userBean);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().setConnectivityListener(this);
        if (viewModel != null) {
            viewModel.setDataHandlerCallback();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            // Only a lost connection shows a notice; regaining it shows nothing.
            new CustomCrouton(this, getString(R.string.no_connection), binding.errorCheckLayout.errorCheckLayout).setInAnimation();
        }
    }
}
