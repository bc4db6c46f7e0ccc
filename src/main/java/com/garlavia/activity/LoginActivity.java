/*
 * Email sign-in screen. The "userType" extra picks the heading and whether the sign-up link shows,
 * while validation and routing read the login type saved in UserPref. Observers on LoginViewModel
 * show errors and the loader; on success the user is reported to Mixpanel as "logged in" and
 * routed. VET and CONGLOMERATE users are saved and sent home with the back stack cleared; every
 * other type goes to verification with the user bean. onResume re-registers the connectivity
 * listener and the view model's data callback.
 */
package com.garlavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityLoginBinding;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.CustomCrouton;
import com.garlavia.util.StringChecker;
import com.garlavia.viewmodel.LoginViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener {

    private LoginViewModel viewModel;
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Declared outside the try so the sign-up check below can still read it.
        String loginType=null;
        super.onCreate(savedInstanceState);
        binding=ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {

            loginType=getIntent().getStringExtra("userType");
            // A missing extra makes this call throw; the catch then leaves the laid-out heading
            // and loginType stays null.
            if (loginType.equalsIgnoreCase("VET")){
                binding.text1.setText(R.string.login);
            }else {
                binding.text1.setText(R.string.request_code);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Any non-blank type hides the sign-up row, so it shows only when the screen is opened
        // without a "userType" extra.
        if (StringChecker.isNotBlank(loginType)){
            binding.signupLL.setVisibility(View.GONE);
        }

        viewModel= ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.requestCodeButton.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.signup.setOnClickListener(this);
        observeValidation();
        observeLoader();
        observeSuccessLogin();

    }

    private void observeLoader() {
        viewModel.getLoader().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading){
                    AppController.getInstance().getDefaultLoader().showProgress(LoginActivity.this);
                }else {
                    AppController.getInstance().getDefaultLoader().dismiss();
                }
            }
        });

    }

    private void observeValidation() {
        viewModel.getErrorMsg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                AppController.getInstance().getDefaultDialog().showError(LoginActivity.this,s,"loginActivity");
            }
        });

    }

    private void observeSuccessLogin() {
        viewModel.getIsLoggedin().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoggedin) {
                if (isLoggedin){
                    // The user bean is read from the view model at the moment the logged-in flag
                    // turns true, so it has to be set before that flag.
                    UserBean userBean=viewModel.getUserBean().getValue();
                    setMixUserLogin(userBean,userBean.getUserID());
                    AppController.getInstance().setFromRegistration(false);
                    // Routing uses the type stored in preferences, not the intent extra; for
                    // example "CONSUMER" goes to verification without saving the user, which
                    // travels in the intent instead.
                    String userType= UserPref.getUserLoginType();
                    if (!userType.equalsIgnoreCase("VET") && !userType.equalsIgnoreCase("CONGLOMERATE")) {
                        Intent intent=new Intent(LoginActivity.this,VerifyActivity.class);
                        intent.putExtra("data", userBean);
                        startActivity(intent);
                    }else {
                        UserPref.saveUser(userBean);
                        Intent intent=new Intent(LoginActivity.this,HomeActivity.class);
                        // These flags clear the whole task, so pressing back from home does not
                        // return to login.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                }
            }
        });

    }
    /**
     * Builds Mixpanel properties from the user and tracks a "logged in" event. The expiry string
     * is read as epoch milliseconds and formatted in the device time zone; for example "1000" is
     * one second past the epoch. A blank expiry adds no expiryDate key. Any exception, such as a
     * non-numeric expiry, is caught before track runs, so no event is sent.
     */
    private void setMixUserLogin(UserBean user,String ID){
        //region Setting Mixpanel Properties
        MixpanelAPI.People people= AppController.getInstance().getMixpanel().getPeople();
        JSONObject jsonObject;
        try {
            jsonObject= new JSONObject();
            jsonObject.put("distinctId", people.getDistinctId());
            jsonObject.put("name", user.getName());
            jsonObject.put("accountType", user.getAccountType());
            jsonObject.put("subscriptionType", user.getSubscriptionType());
            if(user.getSubscriptionExpiresIn() != null){
                DateFormat simple = new SimpleDateFormat("dd MMM yyyy HH:mm:ss:SSS Z");
                if (StringChecker.isNotBlank(user.getSubscriptionExpiresIn().trim())){
                    Date expiryDate = new Date(Long.parseLong(user.getSubscriptionExpiresIn().trim()));
                    System.out.println("SUB expire date - "+simple.format(expiryDate));
                    jsonObject.put("expiryDate",simple.format(expiryDate));
                }
            }
            AppController.getInstance().getMixpanel().track("logged in", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //endregion
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.requestCodeButton:
                // The login type comes from preferences, where the start screen saved it before
                // opening this one.
                String loginType=UserPref.getUserLoginType();
                viewModel.validate(binding.editEmail.getText().toString(),loginType);


                break;
            case R.id.signup:
                Intent intent=new Intent(this,RegisterActivity.class);
                // With CLEAR_TOP, an existing registration screen in the task is brought forward
                // and the screens above it are cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().setConnectivityListener(this);
        if (viewModel!=null) {
            viewModel.setDataHandlerCallback();
        }
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection shows a message; regaining it shows nothing.
        if (!isConnected){
            new CustomCrouton(this,getString(R.string.no_connection),binding.errorCheckLayout.errorCheckLayout).setInAnimation();
        }    }
}
