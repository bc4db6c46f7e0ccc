/*
 * Shows modal message dialogs with one visible OK button over a given activity. Both methods build
 * a fresh Dialog from the same layout, hide its cancel button, make it non-cancelable and set the
 * message text. They differ only in whether OK also finishes the activity.
 */
package com.garlavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.garlavia.databinding.DialogLayoutBinding;

public class DefaultDialog extends DialogFragment {

    /**
     * Overwritten by each show call. The button listeners close the local dialog of their own
     * call, so an earlier dialog still closes correctly after a newer one replaces this field.
     */
    private DialogLayoutBinding binding;
    public static DefaultDialog INSTANCE;
    private LayoutInflater layoutInflater;

    /**
     * Shared instance. Both show methods build a new Dialog each time, and its buttons close that
     * dialog, so calls do not share any view state.
     */
    public static DefaultDialog getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DefaultDialog();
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


    public void showError(Activity activity, String message, String type) {
        layoutInflater = LayoutInflater.from(activity);
        binding = DialogLayoutBinding.inflate(layoutInflater);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // With the back key and outside taps disabled and the cancel button hidden, OK is the only
        // way to close the dialog.
        dialog.setCancelable(false);

        binding.cancelButton.setVisibility(View.GONE);

        binding.msg.setText(message);


        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // type must not be null. Only the exact, case-sensitive value "supportActivity"
                // finishes the activity after the dialog closes; any other value just dismisses.
                if (type.equals("supportActivity")) {
                    activity.finish();
                }
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Builds the same dialog as showError does with type "supportActivity": OK dismisses and then
     * always finishes the activity.
     */
    public void showActivityFinishError(Activity activity, String message) {
        layoutInflater = LayoutInflater.from(activity);
        binding = DialogLayoutBinding.inflate(layoutInflater);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setCancelable(false);

        binding.cancelButton.setVisibility(View.GONE);

        binding.msg.setText(message);


        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before finish(), so the dialog window is closed before its activity
                // goes away.
                dialog.dismiss();
                activity.finish();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }


}
