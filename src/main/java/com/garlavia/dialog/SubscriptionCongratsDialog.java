/*
 * Shows a full-width dialog with the given message. Its done button sets the durationUpdate flag
 * in AppController and restarts HomeActivity in a cleared task. getInstance(context) stores the
 * context that show() inflates the layout with, so it must be called first.
 */
package com.garlavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.garlavia.activity.HomeActivity;
import com.garlavia.application.AppController;
import com.garlavia.databinding.CongratsDialogLayoutBinding;

public class SubscriptionCongratsDialog extends DialogFragment {

    private CongratsDialogLayoutBinding binding;
    public static SubscriptionCongratsDialog INSTANCE;
    private LayoutInflater layoutInflater;
    private Context context;

    public static SubscriptionCongratsDialog getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SubscriptionCongratsDialog();
        }
        INSTANCE.setContext(context);
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Context con) {
        super.onAttach(con);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void show(Activity activity, String title, String message) {
        layoutInflater = LayoutInflater.from(context);
        binding = CongratsDialogLayoutBinding.inflate(layoutInflater);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike CongratsDialog, the message is shown exactly as passed, with no substitution.
        binding.msg.setText(message);

        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the intent is built, so the flag is already true when HomeActivity is
                // launched.
                AppController.getInstance().setDurationUpdate(true);
                Intent intent = new Intent(activity, HomeActivity.class);
                // CLEAR_TASK with NEW_TASK leaves HomeActivity as the only activity in the task,
                // so Back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
