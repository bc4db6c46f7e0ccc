/*
 * Loads the saved user's subscription history through its view model and shows it as a list. Three
 * LiveData streams drive the screen: the loader flag toggles the shared progress, every error
 * message opens an error dialog, and each new list replaces the RecyclerView adapter. The request
 * is sent once, at the end of onCreate, after all observers are attached.
 */
package com.garlavia.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlavia.R;
import com.garlavia.adapter.SubscriptionListAdapter;
import com.garlavia.application.AppController;
import com.garlavia.databinding.ActivitySubscriptionListBinding;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.CustomCrouton;
import com.garlavia.util.HeaderConfig;
import com.garlavia.viewmodel.SubscriptionHistoryViewModel;

/**
 * The user's subscription history, one row per purchase.
 */
public class SubscriptionListActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener,
        View.OnClickListener, SubscriptionListAdapter.SubscriptionClickListenier {

    private ActivitySubscriptionListBinding binding;
    private SubscriptionHistoryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = ViewModelProviders.of(this).get(SubscriptionHistoryViewModel.class);
        viewModel.getLoader().observe(this, loading -> {
            if (loading) AppController.getInstance().getDefaultLoader().showProgress(SubscriptionListActivity.this);
            else AppController.getInstance().getDefaultLoader().dismiss();
        });
        // Every message is treated as an error here and tagged "subscriptionList" for the dialog.
        viewModel.getErrorMsg().observe(this, s ->
                AppController.getInstance().getDefaultDialog().showError(SubscriptionListActivity.this, s, "subscriptionList"));
        viewModel.getSubscriptionLiveData().observe(this, subscriptionBeans -> {
            binding.subscriptionList.setLayoutManager(new LinearLayoutManager(this));
            // A fresh adapter per emission, so the newest list always replaces the old one.
            binding.subscriptionList.setAdapter(new SubscriptionListAdapter(this, subscriptionBeans, this));
        });
        // Reads the user from UserPref at this moment; the id is not refreshed when the screen
        // resumes.
        viewModel.validate(UserPref.getUser().getUserID());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onSubscriptionItemClick(View view) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        HeaderConfig.getInstance().configureHeader(binding.header, this, "Subscription History");
        AppController.getInstance().setConnectivityListener(this);
        if (viewModel != null) {
            // The history request is not repeated on resume; only the view model's callback is set
            // again.
            viewModel.setDataHandlerCallback();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // A lost connection shows a notice in errorCheckLayout; reconnecting shows nothing.
        if (!isConnected) {
            new CustomCrouton(this, getString(R.string.no_connection), binding.errorCheckLayout.errorCheckLayout).setInAnimation();
        }
    }
}
