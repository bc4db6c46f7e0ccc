/*
 * Registration screen: the submit button reads the form fields and passes them to the view model's
 * validate, together with terms and subscription flags kept by two checkbox listeners. The
 * activity observes three view-model streams: error messages shown in a dialog, a loading flag
 * that shows or dismisses a progress loader, and a registered flag. When that flag turns true, the
 * user is reported to Mixpanel and Facebook app events and then passed as the "data" extra to the
 * verification screen. Other taps open policy pages in a web screen, the account-type screen or
 * the login screen.
 */
package com.garlavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.appevents.AppEventsLogger;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityRegisterBinding;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.Config;
import com.garlavia.util.CustomCrouton;
import com.garlavia.viewmodel.RegisterViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity  implements ConnectivityReceiver.ConnectivityReceiverListener,View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private ActivityRegisterBinding binding;
    private RegisterViewModel viewModel;
    /**
     * isChecked mirrors the checkbox tagged "terms" and starts false. isSubscriptionChecked
     * mirrors the "subscribe" checkbox and starts true. Both are sent to validate on every submit.
     */
    private boolean isChecked = false , isSubscriptionChecked = true;

    private AppEventsLogger logger;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view model is scoped to this activity, so it survives configuration changes and its
        // live data replays its latest value to the observers registered below.
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        logger = AppEventsLogger.newLogger(this);
        binding.requestCodeButton.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.signin.setOnClickListener(this);
        binding.terms.setOnClickListener(this);
        binding.pp.setOnClickListener(this);
        binding.pp.setOnClickListener(this);
        binding.vetLayout.setOnClickListener(this);
        binding.checkbox.setOnCheckedChangeListener(this);
        binding.checkboxSubscribe.setOnCheckedChangeListener(this);

        // Observers are attached only after the view model exists, and they are bound to this
        // activity's lifecycle.
        observeValidation();
        observeLoader();
        observeSuccessfullRegistration();
    }

    private void observeSuccessfullRegistration() {

        // Only a true value acts and false is ignored. The user bean is read from the view model
        // when the flag arrives, so it must already be set by then.
        viewModel.getIsRegistered().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    UserBean userBean = viewModel.getUserBean().getValue();
                    // Marks the app-wide controller so later screens can tell that the user
                    // arrived through registration.
                    AppController.getInstance().setFromRegistration(true);
                    try {
                        // A JSON failure here is only printed. Identity, profile and event logging
                        // still run after it.
                        sendToMixpanel(userBean.getName(), userBean.getUserID());
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Identity is set before the profile so that the people updates go to the new
                    // user ID.
                    setMixUserIdentity(userBean);
                    setMixUserProfile(userBean);
                    logEvent();

                    Intent intent = new Intent(RegisterActivity.this, VerifyActivity.class);
                    intent.putExtra("data", userBean);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Logs a Facebook app event with the registration method as its single parameter.
     */
    public void logEvent() {

        Bundle params = new Bundle();
        params.putString("RegistrationMethod", "Form Signup");
        logger.logEvent("Completed Registration ", params);

    }

    /**
     * Tracks a "Sign Up" event that carries the user ID and first name as properties.
     */
    private void sendToMixpanel(String firstname, String id) throws JSONException {
        JSONObject props = new JSONObject();
        props.put("distinctId", id);
        props.put("name", firstname);
        AppController.getInstance().getMixpanel().track("Sign Up", props);

    }

    /**
     * Aliases and identifies the Mixpanel user by ID, then registers super properties: the account
     * type, the name and the coupon code still in the form. Any exception is printed and skipped,
     * so navigation to verification still happens.
     */
    private void setMixUserIdentity(UserBean userBean) {
        try {
            String code = binding.editCode.getText().toString();
            JSONObject props = new JSONObject();
            MixpanelAPI mixpanelAPI = AppController.getInstance().getMixpanel();
            mixpanelAPI.alias(userBean.getUserID(),null);
            mixpanelAPI.identify(userBean.getUserID());
            mixpanelAPI.getPeople().identify(userBean.getUserID());
            props.put("User Type", userBean.getAccountType());
            props.put("name", userBean.getName());
            props.put("coupon", code);
            mixpanelAPI.registerSuperProperties(props);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the name, first and last name, email and plan to the Mixpanel people profile, and
     * increments "Update Count" by 1 on each call. Errors are printed and ignored.
     */
    private void setMixUserProfile(UserBean userBean) {
        try {
            MixpanelAPI.People people = AppController.getInstance().getMixpanel().getPeople();
            AppController.getInstance().getMixpanel().identify(userBean.getUserID());
            people.set("name", userBean.getName());
            people.set("$first_name", userBean.getFirstname());
            people.set("$last_name", userBean.getLastname());
            people.set("$email", userBean.getEmail());
            people.set("Plan", userBean.getSubscriptionType());
            people.increment("Update Count", 1);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the controller's default progress loader on true and dismisses it on false.
     */
    private void observeLoader() {
        viewModel.getLoader().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoding) {
                if(isLoding){
                    AppController.getInstance().getDefaultLoader().showProgress(RegisterActivity.this);
                }else {
                    AppController.getInstance().getDefaultLoader().dismiss();
                }
            }
        });
    }


    /**
     * Every error message the view model emits is shown in the controller's default error dialog,
     * tagged with this screen's name.
     */
    private void observeValidation() {
        viewModel.getErrorMsg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                AppController.getInstance().getDefaultDialog().showError(RegisterActivity.this,message,"registerActivity");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Branches on the tapped view's ID. IDs without a case do nothing.
        switch (view.getId()){

            case R.id.pp:

                Intent i5 = new Intent(RegisterActivity.this, WebActivity.class);
                i5.putExtra("link",Config.PP);
                i5.putExtra("title","Privacy Policy");
                startActivity(i5);
                break;

            case R.id.back:
                finish();
                break;

            case R.id.vetLayout :

                // Opens the account-type screen without finishing this one, so back returns here.
                Intent i3 = new Intent(this, UserTypeActivity.class);
                startActivity(i3);

                break;

            case R.id.requestCodeButton:
                // Fields are read as raw text with no trimming. All checks are left to validate.
                String fname = "";
                String lname = "";
                String email = "";
                String code = "";

                 fname = binding.editFirstName.getText().toString();
                 lname = binding.editLastName.getText().toString();
                 email = binding.editEmail.getText().toString();
                 code = binding.editCode.getText().toString();

                // The outcome of validation arrives only through the error, loader and registered
                // observers.
                viewModel.validate(fname,lname,email,code, isChecked, isSubscriptionChecked);
                break;
            case R.id.signin :
                Intent i4 = new Intent(RegisterActivity.this,LoginActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a login screen is already in the task, the
                // activities above it, including this one, are closed and it comes forward instead
                // of a new one being stacked.
                i4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i4);
                break;

            case R.id.terms:
                Intent i6 = new Intent(RegisterActivity.this, WebActivity.class);
                i6.putExtra("link",Config.TERMS);
                i6.putExtra("title", "Terms of Use");
                startActivity(i6);
                break;

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen as the connectivity listener on every resume, so network changes
        // reach the screen in front. The view model's data callback is re-armed here as well.
        AppController.getInstance().setConnectivityListener(this);
        if(viewModel!=null){
            viewModel.setDataHandlerCallback();
        }
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection shows a message: a crouton with the no-connection text animates
        // into the error layout. Regaining the connection does nothing.
        if(!isConnected){
            CustomCrouton crouton = new CustomCrouton(this, this.getString(R.string.no_connection), binding.errorCheckLayout.errorCheckLayout);
            crouton.setInAnimation();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean b) {
        // The checkboxes are told apart by their view tag, compared ignoring case. A tag that
        // matches neither value leaves both flags unchanged.
        Log.e("Ceckout",buttonView.getTag().toString()+" -> "+b);
        if(buttonView.getTag().toString().equalsIgnoreCase("terms")){
            isChecked = b;
        }else if(buttonView.getTag().toString().equalsIgnoreCase("subscribe")){
            isSubscriptionChecked = b;
        }

    }
}
