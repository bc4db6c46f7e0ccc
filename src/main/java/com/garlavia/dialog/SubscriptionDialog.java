/*
 * Shows a non-cancelable subscription alert. Its buttons depend on the ok argument and on fixed
 * title texts, and its okay button opens PromocodeActivity. The UserPref dialog-shown flag gates
 * display: once it is set, by the close button or by okay on a non-expired alert, later calls
 * build the dialog but do not show it. The dialog field holds the last built dialog, so a call
 * made while that dialog is showing returns early.
 */
package com.garlavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.garlavia.activity.PromocodeActivity;
import com.garlavia.application.AppController;
import com.garlavia.databinding.SubscriptionDialogLayoutBinding;
import com.garlavia.pref.UserPref;

public class SubscriptionDialog extends DialogFragment {

    private SubscriptionDialogLayoutBinding binding;
    private Dialog dialog;
    public static SubscriptionDialog INSTANCE;
    private LayoutInflater layoutInflater;

    public static SubscriptionDialog getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SubscriptionDialog();
        }
        return INSTANCE;
    }

    @Override
    public void onAttach(@NonNull Context con) {
        super.onAttach(con);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showDialog(Activity activity, String title, String message, boolean ok) {

        // Returns without change while the previous dialog is on screen, so at most one alert from
        // this instance is visible. A dialog that was built but not shown does not block the next
        // call.
        if(dialog!=null){
            if(dialog.isShowing()){
                return;
            }
        }

        layoutInflater = LayoutInflater.from(activity);
        binding = SubscriptionDialogLayoutBinding.inflate(layoutInflater);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setCancelable(false);
        //Title and Message
        if (ok) {
            binding.okayButton.setVisibility(View.VISIBLE);
        } else {
            // With ok false and this exact title (ignoring case), both the close and okay buttons
            // end up hidden.
            if (title.equalsIgnoreCase("Your free Trial has expired!")) {
                binding.closeButton.setVisibility(View.GONE);
            }
            binding.okayButton.setVisibility(View.GONE);
        }
        binding.heading.setText(title);
        binding.tvMessage.setText(Html.fromHtml(message));
        // Cleared on every call, before the UserPref check, so it is reset even when the dialog
        // ends up not shown.
        AppController.getInstance().setSubscriptionAlertShownToday(false);
        // Any of the three expired titles, or the expired text given as the message, sets text1 to
        // EXTEND SUBSCRIPTION and hides close. Title and message must be non-null here.
        if (title.equalsIgnoreCase("Your Trial has Expired!") || title.equalsIgnoreCase("Your Premium Subscription has Expired!") || title.equalsIgnoreCase("Your Subscription has Expired!") || message.equalsIgnoreCase("Your Subscription has Expired!")) {
            binding.text1.setText("EXTEND SUBSCRIPTION");
            binding.closeButton.setVisibility(View.GONE);
        }
        binding.okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Expired alerts open PromocodeActivity without setting the shown flag, so they
                // can appear again on a later call. Other alerts set the flag first.
                if (!title.equalsIgnoreCase("Your Trial has Expired!") && !title.equalsIgnoreCase("Your Premium Subscription has Expired!") && !title.equalsIgnoreCase("Your Subscription has Expired!") && !message.equalsIgnoreCase("Your Subscription has Expired!")) {
                    UserPref.setDialogShown(true);
                    Intent intent = new Intent(activity, PromocodeActivity.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, PromocodeActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPref.setDialogShown(true);
                dialog.dismiss();
            }
        });
        if (!UserPref.isDialogShown()) {
            dialog.show();
        }
    }
}
