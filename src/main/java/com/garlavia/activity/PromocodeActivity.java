/*
 * Shows the subscription plans from the view model and lets the user send a promo code for their
 * saved user id. The view model's LiveData drive the screen: the loader flag shows or hides the
 * shared progress, the bundle list fills rvSubscription, and the message stream decides between
 * the coupon congratulations and an error dialog. A message counted as success also marks the
 * saved user as a coupon subscriber, which HomeActivity's header then uses to hide its days-left
 * line.
 */
package com.garlavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlavia.R;
import com.garlavia.adapter.SubscriptionProductAdapter;
import com.garlavia.application.AppController;
import com.garlavia.bean.SubscriptionBundle;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityPromocodeBinding;
import com.garlavia.dialog.SubscriptionCongratsDialog;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.Config;
import com.garlavia.util.CustomCrouton;
import com.garlavia.util.HeaderConfig;
import com.garlavia.viewmodel.PromoCodeViewModel;

/**
 * Lists the subscription plans and applies a promo code. An applied code shows
 * SubscriptionCongratsDialog; subscribing goes on to the in-app purchase screen.
 */
public class PromocodeActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener,
        View.OnClickListener, SubscriptionProductAdapter.PromocodeClickListner {

    private ActivityPromocodeBinding binding;
    private PromoCodeViewModel viewModel;
    /**
     * Loaded once in onCreate; the coupon branch edits and saves this same copy.
     */
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPromocodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userBean = UserPref.getUser();
        viewModel = ViewModelProviders.of(this).get(PromoCodeViewModel.class);
        binding.btnVerifyCode.setOnClickListener(this);
        binding.subscribeButton.setOnClickListener(this);
        binding.collapseExpandeOne.setOnClickListener(this);
        binding.collapseExpandeSecond.setOnClickListener(this);

        viewModel.getLoader().observe(this, loading -> {
            if (loading) AppController.getInstance().getDefaultLoader().showProgress(PromocodeActivity.this);
            else AppController.getInstance().getDefaultLoader().dismiss();
        });
        // The coupon reply's message arrives here too, whether it was applied or not.
        viewModel.getErrorMsg().observe(this, msg -> {
            // contains is case-sensitive, so "Coupon applied successfully" counts but "Success"
            // with a capital S goes to the error dialog.
            if (msg.contains("success")) {
                userBean.setSubscriptionType(Config.COUPON);
                // Only subscriptionType changes; the rest is whatever was saved when onCreate read
                // the user.
                UserPref.saveUser(userBean);
                SubscriptionCongratsDialog.getInstance(this).show(this, "", msg);
            } else {
                AppController.getInstance().getDefaultDialog().showError(PromocodeActivity.this, msg, "promocode");
            }
        });
        viewModel.getSubscriptionBundleLiveData().observe(this, bundles -> {
            // Each emission builds a new adapter, so a second list replaces the first rather than
            // adding to it.
            binding.rvSubscription.setLayoutManager(new LinearLayoutManager(this));
            binding.rvSubscription.setAdapter(new SubscriptionProductAdapter(this, bundles, null, this));
        });
        // Issued after every observer is registered, so the loader, the plans and any error reply
        // all reach this screen.
        viewModel.getSubscriptionDetails(userBean.getUserID());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnVerifyCode:
                // The code is sent as typed, even when empty; the reply returns through the
                // message observer above.
                viewModel.applyPrmoCode(userBean.getUserID(), binding.editPromocode.getText().toString());
                break;
            case R.id.subscribeButton:
                startActivity(new Intent(this, PaywallActivity.class));
                break;
            case R.id.collapseExpandeOne:
                toggleNote(binding.tvFirstNote, binding.collapseExpandeOne);
                break;
            case R.id.collapseExpandeSecond:
                toggleNote(binding.tvSecondNote, binding.collapseExpandeSecond);
                break;
        }
    }

    /**
     * A collapsed note rotates its button 180 degrees; expanding restores it to 0, as in
     * PaywallFragment.
     */
    private void toggleNote(TextView note, ImageButton button) {
        boolean visible = note.getVisibility() == View.VISIBLE;
        note.setVisibility(visible ? View.GONE : View.VISIBLE);
        button.setRotation(visible ? 180F : 0F);
    }

    @Override
    public void onSubscriptionItemClick(View view, SubscriptionBundle bundle) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        HeaderConfig.getInstance().configureHeader(binding.header, this, "Subscription");
        // Re-registers this activity with AppController on each resume, so network changes reach
        // the screen in front.
        AppController.getInstance().setConnectivityListener(this);
        if (viewModel != null) {
            // Called on every resume, after onCreate has created the view model.
            viewModel.setDataHandlerCallback();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection shows a notice; regaining it shows nothing.
        if (!isConnected) {
            new CustomCrouton(this, getString(R.string.no_connection), binding.errorCheckLayout.errorCheckLayout).setInAnimation();
        }
    }
}
